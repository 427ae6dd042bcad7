/* Stand-ins for Compose's LayoutDirection under the names callers use (each its own enum). */
package unnamed;

enum LayoutDirection {
    Ltr, Rtl
}

enum gt2 {
    Ltr, Rtl
}

enum Direction {
    Ltr, Rtl
}
