/*
 * A shared instance whose a always throws.
 */
package unnamed;

public final class ThrowOnError implements us3 {
    public static final ThrowOnError INSTANCE = new ThrowOnError();

    static {
        Class<bu6> type = bu6.class;
        o76.l(o76.h(type, o76.j(o76.h(type, new pt6(1)), 2)));
    }

    @Override
    public final void a(Object value, Object extra) {
        // Throws whatever i01.h builds from value; extra is ignored.
        throw i01.h(value);
    }
}
