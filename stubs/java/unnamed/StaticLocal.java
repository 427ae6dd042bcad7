/* Stand-in for Compose's staticCompositionLocalOf result under its readable name; see uj1. */
package unnamed;

public class StaticLocal<T> extends uj1<T> {
    public StaticLocal(Object factory, byte kind) { super(factory); }

    public StaticLocal(Object factory) { super(factory); }
}
