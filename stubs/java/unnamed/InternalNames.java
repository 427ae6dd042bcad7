/*
 * Stand-ins for Compose internals that the app's merged lambdas (ActionDispatcher and
 * others) reach: the recomposer's shutdown state, snapshot read observers, graphics-layer scopes,
 * semantics receivers, text links, drag-and-drop, autofill and toggle nodes. They carry the fields
 * and calls those lambdas use; this host does not drive them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Recomposer: its state lock, runner job, state, current run and close cause. */
final class CompositionRunner {
    public final Object stateLock = new Object();
    public CancellableTask runnerJob;
    public ObservableState state;
    public Object currentRun;
    public Throwable closeCause;
}

/** Recomposer.State. */
enum RunnerPhase {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}

/** Merged Function1 (kind 26): the recomposer job's completion handler; records the cause. */
final class TaggedCallback implements y22 {
    final CompositionRunner runner;
    final Throwable cause;

    TaggedCallback(CompositionRunner runner, Throwable cause, byte kind) {
        this.runner = runner;
        this.cause = cause;
    }

    @Override public Object b(Object t) {
        synchronized (runner.stateLock) {
            runner.closeCause = cause != null ? cause : (Throwable) t;
            if (runner.state != null) runner.state.updateState(null, RunnerPhase.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** A subscriber of the single-subscription snapshot flow manager. */
final class FlowSubscriber {
}

/** SingleSubscriptionSnapshotFlowManager: what its subscriber read. */
final class SubscriptionTracker {
    public FlowSubscriber subscriber;
    public WatchedSet watchSet;
    public Object soleWatchedObject;
}

/** SnapshotStateObserver.ObservedScopeMap: reads per scope. */
final class ObservationScope {
    public Object scopeKey;
    public int currentToken;
    public ObservedValues observedValues;
    private final HashMap<Object, Object> scopeMap = new HashMap<>();

    public Map<Object, Object> getScopeMap() { return scopeMap; }

    /**
     * Only maps the value to the given values and ignores the token and scope, unlike Compose's
     * ObservedScopeMap, which records each read per scope with its token.
     */
    public void record(Object value, int token, Object scope, ObservedValues values) {
        scopeMap.put(value, values);
    }
}

/** SnapshotStateObserver: the lock and the current scope. */
final class ReadObserverRegistry {
    public final Object lock = new Object();
    public ObservationScope currentScope = new ObservationScope();
}

/** Pointer-id filter consuming the matching change. */
final class PointerFilter {
    final long id;

    PointerFilter(long id) { this.id = id; }

    public boolean accepts(long pointer) { return pointer == id; }
}

/** SemanticsPropertyReceiver. */
interface SemanticsReceiver {
    void set(Object key, Object value);
}

final class SemanticsValueHolder {
    public Object value;
}

/** SemanticsProperties' keys. */
final class SemanticsKeys {
    public static final Object editableText = "EditableText";
}

/** SemanticsPropertiesKt: setters and their property references. */
final class SemanticsSetters {
    public static final PropertyRef[] properties = new PropertyRef[0];

    public static void applyValue(SemanticsReceiver receiver, Object value) { receiver.set("Value", value); }
}

final class ValueProvider {
    final Object value;

    ValueProvider(Object value) { this.value = value; }

    public Object provide() { return value; }
}

final class ShadowColors {
    public long ambientColor, spotColor;
}

/** ReusableGraphicsLayerScope: the layer properties and which changed. */
final class LayerPropertyScope {
    public yb1 densityInfo = new DensityValues(yt2.density, yt2.fontScale);
    public float scaleX = 1f, scaleY = 1f, alpha = 1f, elevation, rotation, distance = 8f;
    public long ambientColor, spotColor, startColor, endColor;
    public byte compositingMode;
    public LayerShape shape = j27.a;
    public int dirtyFlags;

    public void setScaleX(float v) { scaleX = v; dirtyFlags |= 1; }

    public void setScaleY(float v) { scaleY = v; dirtyFlags |= 2; }

    public void setAlpha(float v) { alpha = v; dirtyFlags |= 4; }

    public void setElevation(float v) { elevation = v; dirtyFlags |= 32; }

    public void setAmbientColor(long v) { ambientColor = v; dirtyFlags |= 64; }

    public void setSpotColor(long v) { spotColor = v; dirtyFlags |= 128; }

    public void setRotation(float v) { rotation = v; dirtyFlags |= 1024; }

    public void setStartColor(long v) { startColor = v; }

    public void setEndColor(long v) { endColor = v; }
}

/** SimpleGraphicsLayerModifier. */
final class LayerModifierNode {
    public float scaleX = 1f, scaleY = 1f, alpha = 1f, elevation, distance = 8f, rotation;
    public long ambientColor, spotColor, startColor, endColor;
    public byte compositingMode;
    public LayerShape shape = j27.a;
}

final class OffsetHolder {
    public long offset;
}

final class OffsetAnimationNode {
    public final FloatAnimatable animation = new FloatAnimatable(0f);
}

/** Compose's Canvas. */
interface CanvasHandle {
    android.graphics.Canvas nativeCanvas();
}

/** DrawScope's draw context. */
interface DrawContextRef {
    CanvasHandle getCanvas();
}

/** DrawScope (drawBehind receiver): its context and packed size. */
interface DrawingContext {
    DrawContextRef getDrawContext();

    long getSize();
}

final class CanvasBridge {
    public static android.graphics.Canvas toAndroidCanvas(CanvasHandle c) { return c.nativeCanvas(); }
}

interface TraversableNode {
}

final class TraversalKey {
}

final class ContextMenuDataNode implements TraversableNode {
    public Object menuData;
}

/** LayoutCoordinates. */
interface NodeCoordinates {
}

/** Holds a selection's state and its own coordinates. */
final class SelectionLayoutNode {
    public static final class State {
        public final StateCell valueHolder = new StateCell(null);
    }

    public interface CoordinatesProvider {
        NodeCoordinates getCoordinates();
    }

    public final State state = new State();
    public CoordinatesProvider coordinatesProvider = () -> null;
}

final class SelectionRange {
    public static final SelectionRange DEFAULT = new SelectionRange();
}

final class PositionMath {
    public static Object compute(SelectionRange range, NodeCoordinates own, NodeCoordinates other) { return range; }
}

final class DragEventWrapper {
    public final android.view.DragEvent platformEvent;

    DragEventWrapper(android.view.DragEvent e) { platformEvent = e; }
}

interface MimeTypeProvider {
    Iterable getAcceptedTypes();
}

final class MediaTypeSpec {
    public static final MediaTypeSpec ANY = new MediaTypeSpec("*/*");
    public final String mimeType;

    MediaTypeSpec(String mimeType) { this.mimeType = mimeType; }
}

/** TextFieldScrollerPosition. */
final class BoundedScrollState {
    public final FloatCell offset = new FloatCell(0f);
    public final FloatCell maxOffset = new FloatCell(0f);
}

final class LinkStyles {
}

abstract class TextAnnotation {
}

final class UrlLink extends TextAnnotation {
    public final String url;
    public final LinkStyles styles;

    UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}

final class ClickableLink extends TextAnnotation {
    public final String tag;
    public final LinkStyles styles;
    public final Object listener;

    ClickableLink(String tag, LinkStyles styles, Object listener) {
        this.tag = tag;
        this.styles = styles;
        this.listener = listener;
    }
}

/** AnnotatedString.Range. */
final class AnnotatedRange {
    public final Object item;
    public final int start, end;

    AnnotatedRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }

    public static AnnotatedRange copy(AnnotatedRange r, Object item, int start, int end, int mask) {
        return new AnnotatedRange((mask & 1) != 0 ? r.item : item, (mask & 2) != 0 ? r.start : start, (mask & 4) != 0 ? r.end : end);
    }
}

interface ToolbarHost {
}

interface ToolbarController extends ToolbarHost {
    void setShowing(boolean showing);
}

interface FocusInfo {
    boolean isActive();
}

final class ToggleableNode {
    public boolean enabled = true;
    public kotlin.jvm.functions.Function1<Object, Object> onToggle;
}

final class AutofillInput {
    public final android.view.autofill.AutofillValue value;

    AutofillInput(android.view.autofill.AutofillValue value) { this.value = value; }
}
