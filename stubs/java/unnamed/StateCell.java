/*
 * Stand-in for Compose's MutableState (SnapshotMutableStateImpl) behind all its names. A write of a
 * different value (by the policy: equals unless another policy is given) recomposes, on the main
 * looper, the compositions that read it while composing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class StateCell implements ul3, n14, MutableValueState, ValueState, StateHolder, androidx.compose.runtime.MutableState {
    private volatile Object value;
    private final Object policy;
    private final Set<o42> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public StateCell(Object value) { this(value, null); }

    public StateCell(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override public Object getValue() {
        o42 c = o42.composingNow();
        if (c != null) synchronized (readers) { readers.add(c); }
        return value;
    }

    @Override public void setValue(Object v) {
        Object old = value;
        if (same(old, v)) return;
        value = v;
        ComposeRuntimeKt.stateWritten();
        ArrayList<o42> rs;
        synchronized (readers) { rs = new ArrayList<>(readers); }
        for (o42 c : rs) c.invalidate();
    }

    private boolean same(Object a, Object b) {
        if (policy instanceof s65) return ((s65) policy).isEqual(a, b);
        if (policy instanceof MutationPolicy) return ((MutationPolicy) policy).equivalent(a, b);
        return Objects.equals(a, b);
    }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
