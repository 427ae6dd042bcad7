/*
 * Stand-in for Compose's Constraints value class: min/max width and height packed in one long,
 * 16 bits each (0xFFFF stands for unbounded, Integer.MAX_VALUE). a is the boxed value.
 */
package unnamed;

public final class nx0 {
    public static final int INF = Integer.MAX_VALUE;
    public final long a;

    public nx0(long a) { this.a = a; }

    private static long pack(int v) { return v >= 0xFFFF ? 0xFFFF : Math.max(v, 0); }

    private static int part(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return v == 0xFFFF ? INF : v;
    }

    public static long make(int minW, int maxW, int minH, int maxH) {
        return pack(minW) << 48 | pack(maxW) << 32 | pack(minH) << 16 | pack(maxH);
    }

    public static long fixed(int w, int h) { return make(w, w, h, h); }

    /** minWidth */
    public static int k(long c) { return part(c, 48); }

    /** maxWidth */
    public static int i(long c) { return part(c, 32); }

    /** minHeight */
    public static int j(long c) { return part(c, 16); }

    /** maxHeight */
    public static int h(long c) { return part(c, 0); }

    public static int clampW(long c, int w) { return Math.max(k(c), Math.min(i(c), w)); }

    public static int clampH(long c, int h) { return Math.max(j(c), Math.min(h(c), h)); }

    /** The constraints without their minimums. */
    public static long loose(long c) { return make(0, i(c), 0, h(c)); }

    @Override public boolean equals(Object o) { return o instanceof nx0 && ((nx0) o).a == a; }

    @Override public int hashCode() { return Long.hashCode(a); }
}
