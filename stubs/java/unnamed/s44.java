/* Stand-in for Compose's Placeable.PlacementScope: the receiver of a measure result's placement block. */
package unnamed;

public abstract class s44 extends LayoutPlacer {
    public static final s44 SCOPE = new s44() {};

    public static void j(s44 scope, t44 placeable, int x, int y) { placeable.placeAt(x, y); }

    public final void place(t44 placeable, int x, int y) { placeable.placeAt(x, y); }
}
