/* Stand-in for Compose's ConstraintsKt: Constraints(minWidth, maxWidth, minHeight, maxHeight). */
package unnamed;

public final class ox0 {
    public static long a(int minW, int maxW, int minH, int maxH) { return nx0.make(minW, maxW, minH, maxH); }
}
