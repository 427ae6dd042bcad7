/* Stand-in for Compose's MutableFloatState (mutableFloatStateOf): a StateCell holding a float. */
package unnamed;

public class FloatCell extends StateCell implements j14, FloatValueState {
    public FloatCell(float v) { super(v); }

    @Override public final float g() { return ((Number) getValue()).floatValue(); }

    @Override public final void i(float v) { setValue(v); }

    @Override public final float getFloatValue() { return g(); }

    @Override public final void setFloatValue(float v) { setValue(v); }
}
