/*
 * Stand-in for Compose's Composer (ComposerImpl), the one composer behind the names Composer,
 * UiComposer and ComposerScope. It runs composable functions, always executing (never skipping),
 * and keeps for each group, found again by its key and position, the remembered values and
 * `changed` keys, its layout node and its child groups. A group that a pass no longer reaches is
 * forgotten: its effects are disposed and its node leaves the tree. After each pass new remembered
 * effects start. A write to a state the composition read (StateCell) recomposes it from its root
 * on the main looper.
 *
 * Java callers pass the composer explicitly; Kotlin composables (compiled without the Compose
 * plugin) take it from current(), which is set while a composition runs.
 *
 * How a composable emits a layout node (UiNodes.emit does all of it in one call):
 *   composer.b0();                        // startReusableNode: opens a node group
 *   if (composer.T) composer.l(yt2.Q0);   // a new group creates its node (createNode)
 *   else composer.k0();                   // a kept group reuses its node (useNode)
 *   ge7.d(ya7.f0, composer, policy);      // setters apply to that node: measure policy (fa3),
 *   ge7.d(ya7.d0, composer, modifier);    // modifier (lh3), locals e0, key hash g0
 *   ... the children are emitted here ...
 *   composer.q(true);                     // end(true): closes the node group
 * A node draws its text or shape through its measure policy when that implements NodeDrawer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class o42 extends UiComposer {
    /** Starts when remembered after a pass, stops when its slot is forgotten. */
    public interface Obs {
        void onRemembered();

        void onForgotten();
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        yt2 node;
        boolean fresh;
        int si;
        int ki;
        long hash;

        Group(int key) { this.key = key; }
    }

    private static final class Frame {
        final yt2 node;
        final ArrayList<yt2> kids = new ArrayList<>();

        Frame(yt2 node) { this.node = node; }
    }

    private static o42 composing;
    private static final ArrayList<o42> live = new ArrayList<>();

    public final yt2 root;
    private final Group top = new Group(0);
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame overlays;
    private final ArrayList<Obs> remembered = new ArrayList<>();
    private final ArrayList<Obs> forgotten = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private Group cur = top;
    private LocalValues locals;
    private Object content;
    private boolean pending;
    private boolean disposed;
    private boolean running;
    /** What hosts the composition (the activity). */
    public Object owner;
    /** Run after each pass (the host lays out and redraws). */
    public Runnable onApplied;
    /** Coroutine scope of the effects of this composition (main dispatcher). */
    public final kotlinx.coroutines.CoroutineScope scope = ComposeRuntimeKt.effectScope();

    public o42(yt2 root, LocalValues locals) {
        this.root = root;
        this.locals = locals;
    }

    /** The composer of the composition that is running (Kotlin composables call this). */
    public static o42 current() {
        if (composing == null) throw new IllegalStateException("no composition is running");
        return composing;
    }

    /** The composer composing on this thread now, or null. */
    public static o42 composingNow() {
        return composing != null && Looper.myLooper() == Looper.getMainLooper() ? composing : null;
    }

    /** Sets the root content (a composable lambda taking the composer and changed flags) and composes. */
    public void setContent(Object content) {
        this.content = content;
        synchronized (live) {
            if (!live.contains(this)) live.add(this);
        }
        compose();
    }

    /** Forgets everything: effects are disposed and the tree is emptied. */
    public void dispose() {
        disposed = true;
        synchronized (live) { live.remove(this); }
        forget(top);
        top.kids.clear();
        top.slots.clear();
        root.setKids(new ArrayList<>());
        dispatch();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** Asks every live composition to recompose on the main looper (after a state write). */
    public static void invalidateAll() {
        ArrayList<o42> all;
        synchronized (live) { all = new ArrayList<>(live); }
        for (o42 c : all) c.invalidate();
    }

    public void invalidate() {
        synchronized (this) {
            if (pending || disposed) return;
            pending = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) { pending = false; }
            if (!disposed) compose();
        });
    }

    /** One pass from the root. */
    public void compose() {
        if (running || content == null) return;
        o42 prev = composing;
        composing = this;
        running = true;
        try {
            stack.clear();
            frames.clear();
            frames.add(new Frame(root));
            overlays = new Frame(root);
            cur = top;
            top.si = 0;
            top.ki = 0;
            setHash(0);
            begin(100);
            Fn.call2(content, this, 1);
            finish();
            trim(top);
            frames.get(0).kids.addAll(overlays.kids);
            root.setKids(frames.get(0).kids);
        } finally {
            running = false;
            composing = prev;
        }
        dispatch();
        if (onApplied != null) onApplied.run();
    }

    private void dispatch() {
        ArrayList<Obs> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        ArrayList<Obs> born = new ArrayList<>(remembered);
        remembered.clear();
        for (Obs o : born) o.onRemembered();
        ArrayList<Runnable> side = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : side) r.run();
    }

    /** Runs after the pass is applied (SideEffect). */
    public void sideEffect(Runnable r) { sideEffects.add(r); }

    // ---- groups

    private void setHash(long h) {
        U = h;
        compoundKeyHash = h;
    }

    private void setInserting(boolean b) {
        T = b;
        inserting = b;
    }

    private void begin(int key) {
        Group p = cur;
        Group g = null;
        for (int i = p.ki; i < p.kids.size(); i++) {
            if (p.kids.get(i).key == key) {
                g = p.kids.remove(i);
                break;
            }
        }
        if (g == null) {
            g = new Group(key);
            g.fresh = true;
        } else {
            g.fresh = false;
        }
        p.kids.add(p.ki++, g);
        g.si = 0;
        g.ki = 0;
        g.hash = U;
        stack.add(p);
        cur = g;
        setHash(Long.rotateLeft(U, 3) ^ key);
        setInserting(g.fresh);
    }

    private void finish() {
        Group g = cur;
        trim(g);
        setHash(g.hash);
        cur = stack.remove(stack.size() - 1);
        setInserting(cur.fresh);
    }

    /** Forgets what the pass did not reach in this group. */
    private void trim(Group g) {
        while (g.kids.size() > g.ki) forget(g.kids.remove(g.kids.size() - 1));
        while (g.slots.size() > g.si) {
            Object v = g.slots.remove(g.slots.size() - 1);
            if (v instanceof Obs) forgotten.add((Obs) v);
        }
    }

    private void forget(Group g) {
        for (Object v : g.slots) if (v instanceof Obs) forgotten.add((Obs) v);
        for (Group k : g.kids) forget(k);
    }

    private Object next() {
        Group g = cur;
        if (g.si < g.slots.size()) return g.slots.get(g.si++);
        g.slots.add(xv6.EMPTY);
        g.si++;
        return xv6.EMPTY;
    }

    private void set(Object v, boolean remember) {
        Group g = cur;
        Object old = g.slots.set(g.si - 1, v);
        if (old != v) {
            if (old instanceof Obs) forgotten.add((Obs) old);
            if (remember && v instanceof Obs) remembered.add((Obs) v);
        }
    }

    // ---- readable calls

    @Override public void startRestartGroup(int key) { begin(key); }

    @Override public RestartScope endRestartGroup() {
        finish();
        return new RestartScope();
    }

    @Override public void startReplaceGroup(int key) { begin(key); }

    @Override public void startMovableGroup(int key, Object dataKey) {
        begin(dataKey == null ? key : 31 * key + dataKey.hashCode());
    }

    @Override public void end(boolean node) {
        if (node) {
            Frame f = frames.remove(frames.size() - 1);
            f.node.setKids(f.kids);
        }
        finish();
    }

    @Override public boolean shouldExecute(int skip, boolean execute) { return true; }

    /** Keeps what the rest of the group holds (nothing of it runs in this pass). */
    @Override public void skipToGroupEnd() {
        cur.si = cur.slots.size();
        cur.ki = cur.kids.size();
    }

    @Override public void startDefaults() { begin(-127); }

    @Override public void endDefaults() { finish(); }

    @Override public boolean defaultsInvalid() { return false; }

    @Override public Object rememberedValue() { return next(); }

    @Override public void updateRememberedValue(Object value) { set(value, true); }

    @Override public boolean changed(Object value) {
        Object old = next();
        if (old != xv6.EMPTY && Objects.equals(old, value)) return false;
        set(value, false);
        return true;
    }

    @Override public boolean changedInstance(Object value) {
        Object old = next();
        if (old != xv6.EMPTY && old == value) return false;
        set(value, false);
        return true;
    }

    @Override public Object consume(Object local) {
        LocalKey<?> k = (LocalKey<?>) local;
        return locals.has(k) ? locals.get(k) : k.defaultValue();
    }

    @Override public LocalValues currentLocalMap() { return locals; }

    /** Runs content with the given locals provided (CompositionLocalProvider). */
    public void provide(LocalKey.Provided[] values, Object content) {
        LocalValues saved = locals;
        for (LocalKey.Provided p : values) locals = locals.with(p.local, p.value);
        begin(201);
        try {
            Fn.call2(content, this, 0);
        } finally {
            locals = saved;
        }
        finish();
    }

    @Override public void startReusableNode() { begin(125); }

    @Override public void createNode(Object factory) {
        yt2 n = (yt2) Fn.call0(factory);
        cur.node = n;
        openNode(n);
    }

    @Override public void useNode() { openNode(cur.node); }

    private void openNode(yt2 n) {
        frames.get(frames.size() - 1).kids.add(n);
        frames.add(new Frame(n));
    }

    /** Runs content whose nodes become the root's last children, over all the rest (a dialog's window). */
    public void overlay(Runnable content) {
        frames.add(overlays);
        content.run();
        frames.remove(frames.size() - 1);
    }

    /** The node whose group is open (setters apply to it). */
    public yt2 node() { return frames.get(frames.size() - 1).node; }

    /** Applies a node setter when the value is new or differs from the one applied last time. */
    public void apply(Object setter, Object value) {
        Fn.call2(setter, node(), value);
    }

    // ---- short names the app's Java code calls

    public void Z(int key) { startRestartGroup(key); }
    public qi4 s() { return endRestartGroup(); }
    public void Y(int key) { startReplaceGroup(key); }
    public void q(boolean node) { end(node); }
    public boolean P(int skip, boolean execute) { return shouldExecute(skip, execute); }
    public void S() { skipToGroupEnd(); }
    public void U() { startDefaults(); }
    public void r() { endDefaults(); }
    public boolean y() { return defaultsInvalid(); }
    public Object M() { return rememberedValue(); }
    public void h0(Object value) { updateRememberedValue(value); }
    public boolean g(Object value) { return changed(value); }
    public boolean i(Object value) { return changedInstance(value); }
    public boolean h(boolean value) { return changed(value); }
    public boolean e(int value) { return changed(value); }
    public boolean d(float value) { return changed(value); }
    public boolean f(long value) { return changed(value); }
    public Object k(Object local) { return consume(local); }
    public LocalValues m() { return currentLocalMap(); }
    public void b0() { startReusableNode(); }
    public void l(Object factory) { createNode(factory); }
    public void k0() { useNode(); }
}
