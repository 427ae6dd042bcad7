/* Stand-in for Compose's Rect (float left a, top b, right c, bottom d); l translates by a packed Offset. */
package unnamed;

public class Bounds {
    public final float a, b, c, d;

    public Bounds(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public final Bounds l(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32)), dy = Float.intBitsToFloat((int) offset);
        return new Bounds(a + dx, b + dy, c + dx, d + dy);
    }
}
