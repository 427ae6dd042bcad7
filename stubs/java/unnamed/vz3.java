/* Stand-in for Compose's PaddingValuesImpl (start, top, end, bottom in dp). */
package unnamed;

public class vz3 implements rz3 {
    public final float a, b, c, d;

    public vz3(float start, float top, float end, float bottom) {
        a = start;
        b = top;
        c = end;
        d = bottom;
    }

    @Override public float left() { return a; }

    @Override public float top() { return b; }

    @Override public float right() { return c; }

    @Override public float bottom() { return d; }
}
