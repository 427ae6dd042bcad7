/* Stand-in for Compose's TextUnitKt: sp sizes packed as 1 << 32 | float bits; 0 is unspecified. */
package unnamed;

public class g77 {
    public static long a(float sp) { return 1L << 32 | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL); }

    public static long b(int sp) { return a(sp); }

    public static float value(long packed) { return Float.intBitsToFloat((int) packed); }

    public static boolean unspecified(long packed) { return packed >>> 32 == 0; }
}
