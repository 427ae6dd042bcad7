/*
 * Stand-in for Compose's MutableState (SnapshotMutableStateImpl) behind all its names. A write of a
 * different value (by the policy: equals unless another policy is given) recomposes every live
 * composition on the main looper.
 */
package unnamed;

import java.util.Objects;

public class StateCell implements ul3, n14, MutableValueState, ValueState, StateHolder {
    private volatile Object value;
    private final Object policy;

    public StateCell(Object value) { this(value, null); }

    public StateCell(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override public Object getValue() { return value; }

    @Override public void setValue(Object v) {
        Object old = value;
        if (same(old, v)) return;
        value = v;
        ComposeRuntimeKt.stateWritten();
        o42.invalidateAll();
    }

    private boolean same(Object a, Object b) {
        if (policy instanceof s65) return ((s65) policy).isEqual(a, b);
        if (policy instanceof MutationPolicy) return ((MutationPolicy) policy).equivalent(a, b);
        return Objects.equals(a, b);
    }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
