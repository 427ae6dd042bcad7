/* Stand-in for Compose's ProvidableCompositionLocal (short name), built as new uj1(factory, kind). */
package unnamed;

public class uj1<T> extends LocalKey<T> {
    public uj1(Object factory, byte kind) { super(factory); }

    public uj1(Object factory) { super(factory); }
}
