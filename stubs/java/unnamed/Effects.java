/*
 * Stand-in for Compose's effect and flow-state helpers (LaunchedEffect, DisposableEffect,
 * rememberCoroutineScope, collectAsState, produceState, rememberSaveable) under their readable
 * names; xw6, vz6, FlowStates and the others are thin names on it. Each helper keeps its objects
 * in a group of its own: an effect starts after the pass that first reaches it (or changes its
 * keys) and is disposed when a pass no longer reaches it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public class Effects {
    /** Runs block (a suspend Function2 of scope and continuation) while remembered. */
    static final class Launch implements o42.Obs {
        final CoroutineScope scope;
        final Object block;
        final Object receiver;
        Job job;

        Launch(CoroutineScope scope, Object block, Object receiver) {
            this.scope = scope;
            this.block = block;
            this.receiver = receiver;
        }

        @Override public void onRemembered() { job = ComposeRuntimeKt.launchBlock(scope, block, receiver); }

        @Override public void onForgotten() { if (job != null) job.cancel(null); }
    }

    /** Collects a flow into a state while remembered. */
    static final class Collect implements o42.Obs {
        final CoroutineScope scope;
        final Object flow;
        final StateCell state;
        Job job;

        Collect(CoroutineScope scope, Object flow, StateCell state) {
            this.scope = scope;
            this.flow = flow;
            this.state = state;
        }

        @Override public void onRemembered() { job = ComposeRuntimeKt.collectInto(scope, (kotlinx.coroutines.flow.Flow) flow, state); }

        @Override public void onForgotten() { if (job != null) job.cancel(null); }
    }

    /** The receiver of a DisposableEffect block; onDispose gives the result the block returns. */
    public static final class Scope {
        public Result onDispose(Object action) { return () -> Fn.call0(action); }
    }

    /** What a DisposableEffect block returns: dispose runs when the effect leaves. */
    public interface Result {
        void dispose();
    }

    static final class Disposable implements o42.Obs {
        final Object effect;
        Object result;

        Disposable(Object effect) { this.effect = effect; }

        @Override public void onRemembered() { result = Fn.call1(effect, new Scope()); }

        @Override public void onForgotten() {
            if (result instanceof Result) ((Result) result).dispose();
            else if (result instanceof Runnable) ((Runnable) result).run();
        }
    }

    /** A scope cancelled when forgotten (rememberCoroutineScope). */
    static final class ScopeHolder implements o42.Obs {
        final CoroutineScopeRef ref = new CoroutineScopeRef(ComposeRuntimeKt.effectScope());

        @Override public void onRemembered() {}

        @Override public void onForgotten() { kotlinx.coroutines.CoroutineScopeKt.cancel(ref, null); }
    }

    static o42 open(Composer c) {
        c.startReplaceGroup(-3687241);
        return (o42) c;
    }

    /** Remembers the object make() gives while the keys stay equal. */
    static Object keyed(o42 c, Object[] keys, java.util.function.Supplier<Object> make) {
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        Object v = c.rememberedValue();
        if (changed || v == xv6.EMPTY) {
            v = make.get();
            c.updateRememberedValue(v);
        }
        return v;
    }

    // ---- LaunchedEffect

    public static void launch(Composer composer, Object key1, Object key2, Object block) {
        o42 c = open(composer);
        keyed(c, new Object[] {key1, key2}, () -> new Launch(c.scope, block, null));
        c.end(false);
    }

    public static void launchedEffect(Object block, Composer c, Object key) { launch(c, key, null, block); }

    public static void launched(Object block, Composer c, Object key) { launch(c, key, null, block); }

    public static void launchedTwoKeys(Object key1, Object key2, Object block, Composer c) { launch(c, key1, key2, block); }

    // ---- DisposableEffect, SideEffect, rememberCoroutineScope

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        o42 c = open(composer);
        keyed(c, new Object[] {key}, () -> new Disposable(effect));
        c.end(false);
    }

    public static CoroutineScopeRef rememberScope(Composer composer) {
        o42 c = open(composer);
        Object v = keyed(c, new Object[0], ScopeHolder::new);
        c.end(false);
        return ((ScopeHolder) v).ref;
    }

    /** Material3's Scaffold, merged into these statics; material's Scaffolds does it. */
    public static void scaffold(androidx.compose.ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object fab, int fabPosition, long containerColor, long contentColor, Object insets, Object content, Composer c,
            int changed, int defaults) {
        Scaffolds.scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets,
                content, c, changed, defaults);
    }

    // ---- flows and produced values

    /** collectAsState: the flow's current value (a StateFlow's value, else initial), then each new one. */
    public static StateCell collect(Composer composer, Object flow, Object initial) {
        o42 c = open(composer);
        Object start = flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial;
        StateCell st = (StateCell) keyed(c, new Object[0], () -> new StateCell(start));
        keyed(c, new Object[] {flow}, () -> new Collect(c.scope, flow, st));
        c.end(false);
        return st;
    }

    public static StateCell collectAsState(Object flow, Composer c) { return collect(c, flow, null); }

    public static StateCell collectWithInitial(Object flow, Object initial, Object lifecycle, Composer c, int changed) {
        return collect(c, flow, initial);
    }

    /** produceState: a state the producer (a suspend block on a ProducerScope) writes while key stays. */
    public static StateCell produce(Object initial, Object key, Object producer, Composer composer) {
        o42 c = open(composer);
        StateCell st = (StateCell) keyed(c, new Object[0], () -> new StateCell(initial));
        keyed(c, new Object[] {key}, () -> new Launch(c.scope, producer, st));
        c.end(false);
        return st;
    }

    /** rememberSaveable: remembered while the inputs stay equal (nothing is saved across processes). */
    public static Object saveable(Object[] inputs, Object init, Composer composer) {
        o42 c = open(composer);
        Object v = keyed(c, inputs == null ? new Object[0] : inputs, () -> Fn.call0(init));
        c.end(false);
        return v;
    }
}
