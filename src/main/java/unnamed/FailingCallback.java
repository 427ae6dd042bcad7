/*
 * Singleton whose a method always throws i01.h(value); its static block runs a chain of o76 calls
 * over bu6.class when the class loads.
 */
package unnamed;

public final class FailingCallback implements us3 {

    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        o76.l(o76.h(bu6.class, o76.j(o76.h(bu6.class, o76.j(o76.h(bu6.class, new pt6(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw i01.h(value);
    }
}
