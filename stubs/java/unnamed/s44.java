/* Stand-in for Compose's Placeable.PlacementScope: the receiver of a measure result's placement block. */
package unnamed;

public abstract class s44 extends LayoutPlacer {
    /** The scope a layout of this width places its children in. */
    public static s44 of(int width) {
        return new s44() {
            @Override public int length() { return width; }
        };
    }

    public static void j(s44 scope, t44 placeable, int x, int y) { placeable.placeAt(x, y); }

    public final void place(t44 placeable, int x, int y) { placeable.placeAt(x, y); }
}
