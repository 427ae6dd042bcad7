/*
 * Singleton whose a method always throws i01.h(value); its static block runs a chain of o76 calls
 * over bu6.class when the class loads.
 */
package unnamed;

public final class FailingCallback implements us3 {

    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        Class<bu6> type1 = bu6.class;
        Class<bu6> type2 = bu6.class;
        o76.l(o76.h(bu6.class, o76.j(o76.h(type2, o76.j(o76.h(type1, new pt6(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw i01.h(value);
    }
}
