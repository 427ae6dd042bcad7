/*
 * A shared instance whose a always throws.
 */
package unnamed;

public final class ThrowOnError implements us3 {
    public static final ThrowOnError INSTANCE = new ThrowOnError();

    static {
        o76.l(o76.h(bu6.class, o76.j(o76.h(bu6.class, new pt6(1)), 2)));
    }

    @Override
    public final void a(Object value, Object extra) {
        // Throws whatever i01.h builds from value; extra is ignored.
        throw i01.h(value);
    }
}
