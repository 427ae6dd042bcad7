/* Stand-ins for Compose's colour helpers under the names callers use; colours are packed longs (see dq0). */
package unnamed;

/** Color(r, g, b, a, colorSpace). */
class ck7 {
    public static long a(float r, float g, float b, float a, Object space) {
        return dq0.pack(Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255));
    }

    public static long fromPacked(long v) { return v; }
}

final class Colors extends ck7 {
}

final class ColorMath extends ck7 {
    public static long rgb(int r, int g, int b) { return dq0.pack(0xFF000000 | r << 16 | g << 8 | b); }

    public static long fromFloats(float r, float g, float b, float a, Object space) { return a(r, g, b, a, space); }
}

final class ThemeColorsKt extends dq0 {
    ThemeColorsKt(long value) { super(value); }
}

final class ColorValues {
    public static boolean equal(long a, long b) { return a == b; }
}

final class LongValues {
    public static boolean equal(long a, long b) { return a == b; }
}

final class ColorFormat {
    public static String describe(long v) { return "Color(#" + Integer.toHexString(dq0.argb(v)) + ")"; }
}

/** ColorSpace (only named). */
final class ln4 {
}

/** ColorSpaces; u is Unspecified. */
final class oq0 {
    public static final ln4 u = new ln4();
}

final class ColorSpaceSet {
    public static final ln4 UNSPECIFIED = oq0.u;
}

/** SolidColor brush. */
final class h75 {
    public final long color;

    public h75(long color) { this.color = color; }
}

/** LinearGradient brush (drawn here with its first colour). */
final class n03 {
    public final java.util.List colors;

    public n03(java.util.List colors, java.util.List stops, long start, long end) { this.colors = colors; }

    long first() {
        Object c = colors.isEmpty() ? null : colors.get(0);
        return c instanceof androidx.compose.ui.graphics.Color ? ((androidx.compose.ui.graphics.Color) c).value : 16;
    }
}
