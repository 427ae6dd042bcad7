/*
 * Stand-in for Compose's Color (boxed value class, short name) and its helpers on packed
 * colours: b copies with an alpha, pack/argb convert to and from Android's ARGB ints.
 */
package unnamed;

public class dq0 extends androidx.compose.ui.graphics.Color {
    public dq0(long value) { super(value, true); }

    public static long pack(int argb) { return ((long) argb) << 32; }

    /** ARGB of a packed sRGB colour; Unspecified is transparent. */
    public static int argb(long v) { return v == 16 ? 0 : (int) (v >>> 32); }

    public static long b(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((argb(color) & 0x00FFFFFF) | a << 24);
    }

    public static boolean unspecified(long v) { return v == 16; }
}
