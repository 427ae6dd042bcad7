/*
 * Stand-in for Compose's CompositionLocal / ProvidableCompositionLocal: a key whose value is the
 * nearest provided one in the composition, else its default (made once by the factory).
 * getCurrent reads it through the composer that is composing (Kotlin callers: `.current`).
 */
package unnamed;

public abstract class LocalKey<T> {
    private final Object factory;
    private Object dflt;
    private boolean made;

    protected LocalKey(Object factory) { this.factory = factory; }

    /** The value when nothing provides one. */
    public final synchronized Object defaultValue() {
        if (!made && factory != null) { dflt = Fn.call0(factory); made = true; }
        return dflt;
    }

    @SuppressWarnings("unchecked")
    public final T getCurrent() { return (T) o42.current().consume(this); }

    public final Provided provides(Object value) { return new Provided(this, value); }
    public final Provided a(Object value) { return provides(value); }
    public final Provided c(Object value) { return provides(value); }

    /** Stand-in for ProvidedValue: a local with the value to provide. */
    public static final class Provided {
        public final LocalKey<?> local;
        public final Object value;

        Provided(LocalKey<?> local, Object value) { this.local = local; this.value = value; }
    }
}
