/* Stand-in for Compose's LayoutDirection as arrangements and the draw-cache code receive it. */
package unnamed;

public enum LayoutDir {
    Ltr, Rtl
}
