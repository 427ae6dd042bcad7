/*
 * Stand-in for Compose's Placeable.PlacementScope as some callers name it: its layout direction is
 * the host configuration's (place and placeRelative agree) and its length the width of the layout
 * being placed.
 */
package unnamed;

public abstract class LayoutPlacer {
    public static void place(LayoutPlacer scope, LayoutBox p, int x, int y) { p.placeAt(x, y); }

    public static void placeRelative(LayoutPlacer scope, LayoutBox p, int x, int y) { p.placeAt(x, y); }

    public static void placeWithLayer(LayoutPlacer scope, LayoutBox p, int x, int y, Object layer, int mask) { p.placeAt(x, y); }

    public LayoutDirection direction() { return yt2.rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr; }

    /** The parent's width: the width of the layout whose children this scope places. */
    public abstract int length();

    public void attach(LayoutBox p) {}
}
