/* Stand-in for Compose's MutableIntState (mutableIntStateOf): a StateCell holding an int. */
package unnamed;

public class IntState extends StateCell implements k14, IntValueState {
    public IntState(int v) { super(v); }

    public final int getInt() { return ((Number) getValue()).intValue(); }

    @Override public final int g() { return getInt(); }

    @Override public final void i(int v) { setValue(v); }

    @Override public final int getIntValue() { return getInt(); }

    @Override public final void setIntValue(int v) { setValue(v); }
}
