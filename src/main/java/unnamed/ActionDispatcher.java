/*
 * Implements a one-argument callback whose behaviour is picked by a kind byte; each kind applies
 * the argument to a stored state object cast to the type that kind expects. Most branches change
 * UI, composition or layer state and return CoroutineSingletons.INSTANCE. Others return a Boolean,
 * a Float or a newly built object as the result. The general constructor takes any state and kind;
 * two others fix kind 17 with a size tracker and kind 21 with a delegate dispatcher. A mismatched
 * state or argument type fails with a ClassCastException.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;
import android.view.autofill.AutofillValue;
import unnamed.AwaitingNode.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher implements OneArgFunction {
    /**
     * Selects the invoke branch; any value without its own case, 29 or above, falls to the default
     * branch.
     */
    public final byte kind;
    /**
     * Target of the chosen branch; its expected type depends on kind.
     */
    public final Object state;

    /**
     * Binds kind 17, so invoke writes incoming packed sizes into the given size tracker.
     */
    public ActionDispatcher(DensityScope densityScope, SizeTracker sizeTracker, SizeSource sizeSource) {
        this.kind = (byte) 17;
        this.state = sizeTracker;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result = null;
        byte b = this.kind;
        Object target = this.state;
        boolean outcome = true;
        switch (b) {
            case 0:
                ((ItemCollector) target).add((CollectedItem) arg);
                return CoroutineSingletons.INSTANCE;
            case 1:
                ((ValueChannel) target).offer(arg);
                return CoroutineSingletons.INSTANCE;
            case 2:
                Throwable cause = (Throwable) arg;
                // The completion cause is wrapped in a CancellationException. Under the state
                // lock, a running job moves the state to ShuttingDown, is cancelled with that
                // exception, loses its current run and gets a completion callback carrying the
                // original cause. With no job, the exception is kept as the close cause and the
                // state goes straight to ShutDown.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                CompositionRunner runner = (CompositionRunner) target;
                Object stateLock = runner.stateLock;
                synchronized (stateLock) {
                    CancellableTask runnerJob = runner.runnerJob;
                    if (runnerJob != null) {
                        ObservableState runnerState = runner.state;
                        RunnerPhase phase = RunnerPhase.ShuttingDown;
                        runnerState.getClass();
                        runnerState.updateState(null, phase);
                        runnerJob.cancel(cancellationException);
                        runner.currentRun = null;
                        runnerJob.onCompletion(new TaggedCallback(runner, cause, (byte) 26));
                    } else {
                        runner.closeCause = cancellationException;
                        ObservableState runnerState = runner.state;
                        RunnerPhase phase = RunnerPhase.ShutDown;
                        runnerState.getClass();
                        runnerState.updateState(null, phase);
                    }
                }
                return CoroutineSingletons.INSTANCE;
            case 3:
                ((EventHandlerHolder) target).handle((UiEvent) arg);
                return CoroutineSingletons.INSTANCE;
            case 4:
                Map map = (Map) target;
                CaptureResultWrapper captureResult = (CaptureResultWrapper) arg;
                captureResult.getClass();
                // Returns true only if every key's value in the capture result is in that key's
                // allowed list, stopping at the first mismatch. An empty map matches everything.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    key.getClass();
                    if (!Lists.contains(list, captureResult.values.get(key))) {
                        return false;
                    }
                }
                return true;
            case 5:
                ValueHolderNode holderNode = (ValueHolderNode) target;
                HeldValue heldValue = (HeldValue) arg;
                heldValue.getClass();
                holderNode.value = heldValue;
                return CoroutineSingletons.INSTANCE;
            case 6:
                Continuation continuation = ((AwaitingNode) target).continuation;
                // With no waiting continuation, the result is true.
                if (continuation != null) {
                    outcome = continuation.tryResume(arg);
                }
                return Boolean.valueOf(outcome);
            case 7:
                ScrollPositionState scrollState = (ScrollPositionState) target;
                float floatValue = ((Float) arg).floatValue();
                IntValueState position = scrollState.position;
                // The fractional remainder from earlier calls is carried in so that sub-pixel
                // deltas add up. With position 10, remainder 0.3, delta 2.5 and max 100: desired
                // is 12.8, consumed 2.8, the position becomes 13 and the remainder -0.2, and 2.5
                // is returned. At position 98, a delta of 5 clamps to 100, so only 2 is returned.
                float desired = position.getIntValue() + floatValue + scrollState.remainder;
                float clamped = MathUtil.clamp(desired, 0.0f, scrollState.maxPosition.getIntValue());
                boolean unclamped = desired == clamped;
                float consumed = clamped - position.getIntValue();
                int rounded = Math.round(consumed);
                position.setIntValue(position.getIntValue() + rounded);
                scrollState.remainder = consumed - rounded;
                return Float.valueOf(unclamped ? floatValue : consumed);
            case 8:
                PointerFilter pointerFilter = (PointerFilter) target;
                PointerChange pointerChange = (PointerChange) arg;
                // Consumes the pointer change only when the filter accepts its id.
                if (pointerFilter.accepts(pointerChange.id)) {
                    pointerChange.consume();
                }
                return CoroutineSingletons.INSTANCE;
            case 9:
                SemanticsSetters.applyValue((SemanticsReceiver) arg, ((SemanticsValueHolder) target).value);
                return CoroutineSingletons.INSTANCE;
            // Appends the provider's value to the list and always reports true.
            case 10:
                ((List) arg).add((Float) ((ValueProvider) target).provide());
                return Boolean.TRUE;
            case 11:
                ResultFactory factory = (ResultFactory) target;
                // The argument only gets a null check; the result comes from the factory alone.
                arg.getClass();
                return factory.create();
            case 12:
                ShadowColors shadowColors = (ShadowColors) target;
                LayerPropertyScope layerScope = (LayerPropertyScope) arg;
                // Elevation is 3 times the display density, so density 2.75 gives 8.25. Both
                // shadow colors come from the stored ShadowColors.
                layerScope.setElevation(layerScope.densityInfo.getDensity() * 3.0f);
                layerScope.setAmbientColor(shadowColors.ambientColor);
                layerScope.setSpotColor(shadowColors.spotColor);
                layerScope.setStartColor(-72057594037927936L);
                layerScope.setEndColor(-72057594037927936L);
                return CoroutineSingletons.INSTANCE;
            case 13:
                long offset = ((OffsetHolder) target).offset;
                return new PackedIntPair(offset);
            case 14:
                LayerModifierNode layerNode = (LayerModifierNode) target;
                LayerPropertyScope layerScope2 = (LayerPropertyScope) arg;
                layerScope2.setScaleX(layerNode.scaleX);
                layerScope2.setScaleY(layerNode.scaleY);
                layerScope2.setAlpha(layerNode.alpha);
                layerScope2.setElevation(layerNode.elevation);
                float distance = layerNode.distance;
                // Properties without setters are compared first. The matching dirty bit is set
                // only when the value actually changes, so unchanged properties stay unmarked.
                if (layerScope2.distance != distance) {
                    layerScope2.dirtyFlags |= 2048;
                    layerScope2.distance = distance;
                }
                layerScope2.setRotation(layerNode.rotation);
                long ambientColor = layerNode.ambientColor;
                layerScope2.setAmbientColor(ambientColor);
                long spotColor = layerNode.spotColor;
                layerScope2.setSpotColor(spotColor);
                layerScope2.setStartColor(layerNode.startColor);
                layerScope2.setEndColor(layerNode.endColor);
                byte compositingMode = layerNode.compositingMode;
                if (layerScope2.compositingMode != compositingMode) {
                    layerScope2.dirtyFlags |= 524288;
                    layerScope2.compositingMode = compositingMode;
                }
                LayerShape shape = layerNode.shape;
                if (!ScoreComparison.isEqual(layerScope2.shape, shape)) {
                    layerScope2.dirtyFlags |= 1048576;
                    layerScope2.shape = shape;
                }
                return CoroutineSingletons.INSTANCE;
            case 15:
                DensityScope densityScope = (DensityScope) arg;
                densityScope.getClass();
                // The animated float is truncated to an int and shifted into the high 32 bits,
                // leaving the low 32 bits zero; 12.7 becomes 12 in the high half.
                long packedOffset = (long) (int) ((Number) ((OffsetAnimationNode) target).animation.valueState.getValue()).floatValue() << 32;
                return new PackedIntPair(packedOffset);
            case 16:
                SubscriptionTracker subscriptionTracker = (SubscriptionTracker) target;
                FlowSubscriber subscriber = subscriptionTracker.subscriber;
                subscriber.getClass();
                if (!ScoreComparison.isEqual(subscriptionTracker.subscriber, subscriber)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects are held in one field until a second one arrives. Then both move
                // into a new set and the single field is cleared; the failure check below requires
                // the single field to be null once a set exists.
                WatchedSet watchSet = subscriptionTracker.watchSet;
                if (watchSet == null) {
                    Object soleWatched = subscriptionTracker.soleWatchedObject;
                    if (soleWatched == null) {
                        subscriptionTracker.soleWatchedObject = arg;
                    } else {
                        WatchedSet emptySet = SetDefaults.EMPTY;
                        WatchedSet newSet = new WatchedSet();
                        newSet.add(soleWatched);
                        newSet.add(arg);
                        subscriptionTracker.watchSet = newSet;
                        subscriptionTracker.soleWatchedObject = null;
                    }
                } else {
                    if (subscriptionTracker.soleWatchedObject != null) {
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(arg);
                }
                return CoroutineSingletons.INSTANCE;
            case 17:
                // Width comes from the high 32 bits and height from the low 32 bits; packed
                // 0x0000006400000032 sets width 100 and height 50.
                long packedSize = ((PackedSize) arg).packed;
                ((SizeTracker) target).width.setIntValue((int) (packedSize >> 32));
                long packedSize2 = ((PackedSize) arg).packed;
                ((SizeTracker) target).height.setIntValue((int) (packedSize2 & 4294967295L));
                return CoroutineSingletons.INSTANCE;
            case 18:
                ReadObserverRegistry scopeRegistry = (ReadObserverRegistry) target;
                synchronized (scopeRegistry.lock) {
                    // Under the registry lock, the read is recorded in the current scope. The
                    // scope's ObservedValues is created on the first read and also stored in the
                    // scope map under the scope key. A null scope key throws before anything is
                    // recorded.
                    ObservationScope scope = scopeRegistry.currentScope;
                    Object scopeKey = scope.scopeKey;
                    scopeKey.getClass();
                    int token = scope.currentToken;
                    ObservedValues observedValues = scope.observedValues;
                    if (observedValues == null) {
                        observedValues = new ObservedValues();
                        scope.observedValues = observedValues;
                        scope.getScopeMap().put(scopeKey, observedValues);
                    }
                    scope.record(arg, token, scopeKey, observedValues);
                }
                return CoroutineSingletons.INSTANCE;
            case 19:
                Drawable drawable = (Drawable) target;
                DrawingContext drawingContext = (DrawingContext) arg;
                CanvasHandle canvas = drawingContext.getDrawContext().getCanvas();
                long sizeForWidth = drawingContext.getSize();
                // Each half of the size holds float bits, which are decoded and truncated to int,
                // so a 100.9 by 50.5 area gives bounds of 100 by 50.
                int width = (int) Float.intBitsToFloat((int) (sizeForWidth >> 32));
                long sizeForHeight = drawingContext.getSize();
                int heightBits = (int) (sizeForHeight & 4294967295L);
                drawable.setBounds(0, 0, width, (int) Float.intBitsToFloat(heightBits));
                drawable.draw(CanvasBridge.toAndroidCanvas(canvas));
                return CoroutineSingletons.INSTANCE;
            case 20:
                // Passes the stored task queues to the argument callback.
                TaskQueues taskQueues = (TaskQueues) target;
                ((OneArgFunction) arg).invoke(taskQueues);
                return CoroutineSingletons.INSTANCE;
            case 21:
                ActionDispatcher delegate = (ActionDispatcher) target;
                TraversableNode node = (TraversableNode) arg;
                // A matching node forwards its menu data to the delegate and yields TRUE. Any
                // other node is reported as an illegal state and yields null.
                if (node instanceof ContextMenuDataNode) {
                    delegate.invoke(((ContextMenuDataNode) node).menuData);
                    result = Boolean.TRUE;
                } else {
                    IllegalStateReporter.report("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            case 22:
                SelectionLayoutNode layoutNode = (SelectionLayoutNode) target;
                NodeCoordinates coordinates = (NodeCoordinates) arg;
                SelectionRange selectionRange = (SelectionRange) layoutNode.state.valueHolder.getValue();
                // Without a stored selection, the default range is used. Missing own coordinates
                // are reported as a required null value.
                if (selectionRange == null) {
                    selectionRange = SelectionRange.DEFAULT;
                }
                NodeCoordinates ownCoordinates = layoutNode.coordinatesProvider.getCoordinates();
                if (ownCoordinates != null) {
                    result = PositionMath.compute(selectionRange, ownCoordinates, coordinates);
                } else {
                    NullValueReporter.report("Required value was null.");
                    Unreachable.fail();
                }
                return result;
            case 23:
                ClipDescription description = ((DragEventWrapper) arg).platformEvent.getClipDescription();
                Iterable iterable = (Iterable) ((MimeTypeProvider) target).getAcceptedTypes();
                // An empty collection of accepted types rejects at once. Otherwise the first type
                // that is the ANY wildcard, or that the clip description lists, accepts. ANY
                // accepts even when the event has no description.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Boolean.FALSE;
                }
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    MediaTypeSpec mediaType = (MediaTypeSpec) it2.next();
                    if (ScoreComparison.isEqual(mediaType, MediaTypeSpec.ANY) || (description != null && description.hasMimeType(mediaType.mimeType))) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 24:
                CharSequence text = (CharSequence) target;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // Existing AnnotatedText is reused and plain text is wrapped in a new one; the
                // result is set as a one-element list under the editable-text key.
                if (text instanceof AnnotatedText) {
                    result = (AnnotatedText) text;
                }
                if (result == null) {
                    result = new AnnotatedText(text.toString());
                }
                PropertyRef[] propertyRefs = SemanticsSetters.properties;
                receiver.set(SemanticsKeys.editableText, CollectionUtil.listOf(result));
                return CoroutineSingletons.INSTANCE;
            case 25:
                BoundedScrollState boundedState = (BoundedScrollState) target;
                float floatValue2 = ((Float) arg).floatValue();
                FloatValueState offsetState = boundedState.offset;
                // The delta is trimmed so the offset stays between 0 and the max, and the applied
                // delta is returned. Offset 90, max 100 and delta 15 return 10; offset 5 with
                // delta -8 returns -5.
                float newOffset = offsetState.getFloatValue() + floatValue2;
                FloatValueState maxOffset = boundedState.maxOffset;
                if (newOffset > maxOffset.getFloatValue()) {
                    floatValue2 = maxOffset.getFloatValue() - offsetState.getFloatValue();
                } else if (newOffset < 0.0f) {
                    floatValue2 = -offsetState.getFloatValue();
                }
                offsetState.setFloatValue(offsetState.getFloatValue() + floatValue2);
                return Float.valueOf(floatValue2);
            case 26:
                LinkStyles linkStyles = (LinkStyles) target;
                AnnotatedRange annotatedRange = (AnnotatedRange) arg;
                TextAnnotation annotation = (TextAnnotation) annotatedRange.item;
                // Only links without styles get the stored styles, as copies of the range. A URL
                // link returns at once; a clickable link or any other annotation falls through and
                // returns the range, which is replaced only for a clickable link.
                if (annotation instanceof UrlLink) {
                    UrlLink urlLink = (UrlLink) annotation;
                    if (urlLink.styles == null) {
                        return AnnotatedRange.copy(annotatedRange, new UrlLink(urlLink.url, linkStyles), 0, 0, 14);
                    }
                }
                if (annotation instanceof ClickableLink) {
                    ClickableLink clickableLink = (ClickableLink) annotation;
                    if (clickableLink.styles == null) {
                        annotatedRange = AnnotatedRange.copy(annotatedRange, new ClickableLink(clickableLink.tag, linkStyles, clickableLink.listener), 0, 0, 14);
                    }
                }
                return annotatedRange;
            case 27:
                ToolbarHost toolbarHost = (ToolbarHost) target;
                // Hides the toolbar when the focus info reports active, and only if the host is a
                // ToolbarController.
                if (((FocusInfo) arg).isActive() && (toolbarHost instanceof ToolbarController)) {
                    ((ToolbarController) toolbarHost).setShowing(false);
                }
                return CoroutineSingletons.INSTANCE;
            case 28:
                ToggleableNode toggleNode = (ToggleableNode) target;
                AutofillInput autofillInput = (AutofillInput) arg;
                // Returns TRUE only when the node is enabled and the autofill value is a toggle,
                // after passing its state to onToggle. Otherwise it returns FALSE and nothing is
                // invoked.
                if (toggleNode.enabled) {
                    Boolean toggled = null;
                    AutofillValue autofillValue = autofillInput.value;
                    if (autofillValue.isToggle()) {
                        toggled = Boolean.valueOf(autofillValue.getToggleValue());
                    }
                    if (toggled != null) {
                        toggleNode.onToggle.invoke(toggled);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            // Any other kind clears the holder's pending job.
            default:
                ((JobHolderNode) target).pendingJob = null;
                return CoroutineSingletons.INSTANCE;
        }
    }

    public ActionDispatcher(ActionDispatcher actionDispatcher, TraversalKey traversalKey) {
        // Binds kind 21, so invoke forwards context-menu data from traversed nodes to the given
        // dispatcher.
        this.kind = (byte) 21;
        this.state = actionDispatcher;
    }

    public ActionDispatcher(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
