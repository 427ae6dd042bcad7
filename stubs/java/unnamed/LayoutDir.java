/* Stand-in for Compose's LayoutDirection as arrangements receive it. */
package unnamed;

public enum LayoutDir {
    Ltr, Rtl
}
