/* Stand-in for Compose's LayoutDirection as the draw-cache code names it. */
package unnamed;

public enum LayoutDirectionKind {
    Ltr, Rtl
}
