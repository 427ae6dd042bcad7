// Stands in for small library internals of unclear origin that the app's library files name:
// holders, callbacks and markers, with the fields and calls those files use.
package unnamed;

import android.content.Context;
import android.os.Build;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** A step that can be performed, applied and rolled back. */
interface ActionStep { void perform(); void apply() throws ActionException; void rollback(); }
class ActionException extends Exception { ActionException(String m) { super(m); } }
final class ze0 {}
interface bs3 {}
/** The application context of a context, if it has one. */
final class AppContextResolver { static Context resolve(Context c) { return c == null ? null : c.getApplicationContext(); } }
/** The SDK level platform delegates are picked by. */
final class BuildInfo { static final Integer apiLevel = Build.VERSION.SDK_INT; }
interface PlatformDelegate {}
final class LegacyDelegate implements PlatformDelegate {}
final class ModernDelegate implements PlatformDelegate {}
/** Two-part cache key. */
final class CacheKey {}
final class KeyParts { final Object primary, secondary; KeyParts(Object p, Object s) { primary = p; secondary = s; } }
final class ChangeEvent {}
/** Disposable children of an owner. */
interface ChildEntry { void dispose(); }
final class ChildMap extends HashMap<Object, ChildEntry> {}
final class ChildRegistryOwner { Object children; }
/** Items handed to a collector. */
final class CollectedItem {}
interface ItemCollector { void add(CollectedItem item); }
/** Runs a deferred action. */
abstract class DeferredAction { abstract void run(); static void execute(DeferredAction a) { a.run(); } }
/** Publishes the latest value to a lazily made sink. */
interface ValueSink { void publish(Object value); }
final class DeferredValuePublisher {
    final kotlin.Lazy<ValueSink> sinkLazy; final AtomicReference<Object> latestValue = new AtomicReference<>();
    DeferredValuePublisher(kotlin.Lazy<ValueSink> sink) { sinkLazy = sink; }
}
/** A single pending item dispatched under a lock. */
final class DispatchItem {}
abstract class ItemDispatcher {
    final Object lock = new Object(); Object scheduledTask; DispatchItem pendingItem;
    abstract void dispatch(DispatchItem item);
}
interface Disposable { void dispose(); }
interface ResourceHandle { void close(); }
final class e72 {}
interface x62 {}
/** Base of an empty collection: an owner and flags. */
abstract class eh6 { final Object owner; final int flags; eh6(Object owner, int flags) { this.owner = owner; this.flags = flags; } }
interface wd2 {}
/** Common callback pieces: a schema version, support queries. */
interface SchemaVersioned { int getSchemaVersion(); }
/** A behaviour shared by the merged callbacks: its default value. */
interface SharedBehavior { float getDefaultValue(); }
interface SupportCheck { boolean isSupported(SupportQuery q); }
final class Engine {}
final class Store {}
/** UI events handed to a holder. */
final class UiEvent {}
interface EventHandlerHolder { void handle(UiEvent e); }
/** A container whose a applies an item to its list. */
final class fl3 { final List<Object> items = new ArrayList<>(); void a(Object item) { items.add(item); } }
final class wj5 { static final Object b = new Object(); }
final class fl4 {}
final class gj4 {}
final class gq1 {}
/** A downloader made for a context. */
final class rf { final Context context; final boolean eager; rf(Context c, boolean eager) { context = c; this.eager = eager; } }
/** Observer registry and the groups released from it. */
final class ObserverKey {}
final class ObserverEntry {}
final class GroupOwner {}
abstract class ObserverRegistry {
    final Object lock = new Object(); final Map<ObserverKey, ObserverEntry> entries = new HashMap<>();
    abstract void release(ObserverEntry e);
}
abstract class ObserverGroup {
    Object owner, registry; final HashSet<ObserverKey> keys = new HashSet<>();
    abstract void detach();
}
/** Nodes that keep a value, a pending job. */
final class HeldValue {}
final class ValueHolderNode { HeldValue value; }
final class JobHolderNode { Object pendingJob; }
/** Span measuring that a layout holder forwards to. */
final class Host {}
final class Provider {}
interface SpanCallback {}
final class SpanAdapter { final Provider provider; SpanAdapter(Provider p) { provider = p; } }
interface LayoutCallbacks { void onDetach(); int[] getSpanSizes(); int[] getSpanIndices(); boolean hasSpans(); void measure(); }
/** Span sizes and their indices for count columns; measure fills them, one span per item. */
final class SpanHelper {
    final Host host; int[] spanSizes = new int[0], spanIndices = new int[0]; final int count;
    SpanHelper(Host host, int count) { this.host = host; this.count = count; }
    boolean hasSpans() { return spanSizes.length > 0; }
    void measure() {
        spanSizes = new int[count]; spanIndices = new int[count];
        for (int i = 0; i < count; i++) { spanSizes[i] = 1; spanIndices[i] = i; }
    }
}
final class ViewFactory { static SpanHelper create(Host host, int count) { return new SpanHelper(host, count); } }
final class ij2 {}
interface LongMapper { long transform(long value); }
interface SlotKey {}
final class lr2 {}
/** A kind-tagged object; kind 0 serves as a DAO's data source. */
final class p7 { final byte kind; p7(byte k) { kind = k; } }
/** A kind-tagged holder: kind 17 is a lock, kind 24 a draw result whose Y is the draw block. */
final class pk4 { final byte kind; Object Y; pk4(byte k) { kind = k; } pk4(byte k, boolean unused) { kind = k; } }
/** Runnable payloads. */
final class PendingCounter { int pendingCount; }
interface QueuedCallback { void fire(); }
interface ResourceHolder { void release(); }
interface ScheduledUpdater { void update(); }
interface StateNotifier { void notifyChanged(); }
abstract class QueuedWorkHost implements Runnable { Object queue; }
/** A task that runs its host's work (kind 9). */
final class TaggedTask extends ScheduledTask {
    final QueuedWorkHost host; final byte kind;
    TaggedTask(QueuedWorkHost host, byte kind) { this.host = host; this.kind = kind; }
    public void run() { host.run(); }
}
interface ResultFactory { Object create(); }
final class r55 {}
final class r83 { final byte kind; r83(byte k) { kind = k; } }
/** Items compared by score, and word sequences by the order of their entries. */
final class WordIndex { final ArrayList<Object> orderedEntries = new ArrayList<>(); }
final class WordSequence { final Iterable<Object> entries; WordSequence(Iterable<Object> e) { entries = e; } }
final class SharedStrings { static final String DEFAULT = ""; }
final class ya5 { static String a(int code) { return String.valueOf(code); } }
interface wo4 {}
/** A value whose b.Y flag the atomic-flag lambda sets once its block has run. */
final class kl3 { final Flag b = new Flag(); static final class Flag { final Object Y = new java.util.concurrent.atomic.AtomicBoolean(); } }
/** Events a collector routes: di0 and fi0 to d0, ei0 as a signal to f0. */
abstract class hi0 {}
final class di0 extends hi0 {}
final class ei0 extends hi0 {}
final class fi0 extends hi0 {}
final class gb0 { iv1 d0, f0; }
/** Values a receiver publishes under its lock e; th0 wraps a (a uc, or the p86 made from it). */
abstract class oh0 {}
final class th0 extends oh0 { final Object a; th0(Object a) { this.a = a; } }
final class uc {}
final class p86 { final uc value; p86(uc value) { this.value = value; } }
abstract class w86 { final Object e = new Object(); Object g; abstract void b(Object value); }
interface wb4 { void setValue(Object value); }
/** A receiver whose Z takes a float. */
final class yh3 { FloatTarget Z; interface FloatTarget { void i(float value); } }
/** AnnotatedString.Annotation marker. */
interface am {}
/** Palette tokens; the reader only reads the base palette to have it initialised. */
final class PaletteColors {}
final class Palettes { static final PaletteColors base = new PaletteColors(); }
/** Owners, sources and a lazily shared deferred that the merged WhisperModelCoroutine stages 1, 3, 4 and 10 use. */
final class th4 { final Holder a = new Holder(); static final class Holder { kotlin.Lazy<Object> c; } }
final class fo4 { o95 j; }
final class g05 { Object b; }
/** An owner whose queue c0 is drained under its mutex Z. */
final class la5 { final lm3 Z = new lm3(); final java.util.Queue<Object> c0 = new java.util.concurrent.ConcurrentLinkedQueue<>(); }
/** Hands an owner's deferred out as an awaitable completable (b()), completed when the deferred is. */
final class ll6 {
    final es0 done = new es0();
    static ll6 b(Object owner, kotlinx.coroutines.Deferred<?> deferred) {
        ll6 h = new ll6();
        deferred.invokeOnCompletion(t -> {
            if (t == null) h.done.d0(deferred.getCompleted()); else h.done.q0(t);
            return kotlin.Unit.INSTANCE;
        });
        return h;
    }
    es0 b() { return done; }
}
/** The async block of stage 1 (kind 1): the owner loads for the source. */
final class rh4 extends pf5 {
    final th4 source; final vg2 owner; int label;
    rh4(th4 source, vg2 owner, jz0 completion, int kind) { super(2, completion); this.source = source; this.owner = owner; }
    public jz0 p(jz0 completion, Object value) { return new rh4(source, owner, completion, 1); }
    public Object m(Object scope, Object completion) { return ((rh4) p((jz0) completion, scope)).r(kotlin.Unit.INSTANCE); }
    public Object r(Object result) {
        rm6.c(result);
        return label++ == 0 ? owner.load(source, this) : result;
    }
}
/** Runs with an argument in a scope (stage 3), called with its continuation. */
abstract class xi4 { abstract Object d(kotlinx.coroutines.CoroutineScope scope, sj argument, kotlin.coroutines.Continuation<?> continuation); }
/** Loads the first value of a source flow as an lq (stage 4). */
final class n07 {
    @SuppressWarnings("unchecked")
    static Object a(Object source, kotlin.coroutines.Continuation<?> continuation) {
        return LibInternalsKt.firstOf(source, (kotlin.coroutines.Continuation<? super lq>) continuation);
    }
}
/** Items compared by score, then by order. */
final class ScoredItem { final ScoreEntry entry; final int order; ScoredItem(ScoreEntry entry, int order) { this.entry = entry; this.order = order; } }
/** Width and height states an on-size-changed callback writes. */
final class SizeTracker { IntValueState width, height; }
/** Base of a scroll continuation, sharing its class with a modifier helper: b chains element a after a modifier. */
abstract class m67 {
    static final lh3 a = null;
    static lh3 b(lh3 modifier, Object element) { return element == null ? modifier : modifier.z((androidx.compose.ui.Modifier) element); }
}
/** AnchoredDraggableState as a range slider reads it: current value d, offset i, velocity j, anchors f(), confirm-change b. */
final class hc {
    Object d, i, j; y22 b; m71 anchors;
    hc(Object current, Object offset, Object velocity, m71 anchors, y22 confirm) { d = current; i = offset; j = velocity; this.anchors = anchors; b = confirm; }
    m71 f() { return anchors; }
}
