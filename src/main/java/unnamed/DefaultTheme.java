/*
 * Builds DEFAULT_PARAMS once when the class loads: five entries go into the builder's map, one of
 * them a pair of lj3.Y and sl4.c, and the map is then wrapped in a ja4.
 */
package unnamed;

public final class DefaultTheme {
    public static final ja4 DEFAULT_PARAMS;

    static {
        lj3 first = lj3.Y;
        sl4 second = sl4.c;
        rl4 entry = new rl4(first, second);
        xe2 builder = new xe2((byte) 2);
        gl3 values = builder.Y;
        values.q(x26.L, 2);
        values.q(dg2.q, 0);
        values.q(dg2.y, entry);
        values.q(x26.R, Boolean.TRUE);
        values.q(zf2.p, vj1.c);
        DEFAULT_PARAMS = new ja4(qx3.i(values));
    }
}
