/*
 * Runs one of many small deferred jobs, chosen by a kind byte, with the payload cast to the type
 * that job needs. Callers build an instance with a payload and a kind, then hand it to anything
 * that runs Runnables. run reads both final fields once and switches on the kind, so a kind paired
 * with the wrong payload type fails with a ClassCastException. The jobs include clearing dispatch
 * and observer state, resetting a bandwidth estimator after a network change, sending lifecycle
 * events, shutting down executors and threads, and running a live microphone loop that feeds audio
 * to a transcriber. Any Throwable, checked ones included, is rethrown as the same object.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prisania.app.quran.hifz.WhisperLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects which branch of run executes; values other than 0 to 21 fall through to the default
     * publishing branch.
     */
    public final byte kind;
    /**
     * Object the chosen branch works on; its required type depends on kind, and it never changes
     * after construction.
     */
    public final Object payload;

    public MultiTaskRunnable(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The whole switch is wrapped so that checked exceptions from awaitTermination and join
        // can leave run, which cannot declare them.
        try {
            byte kind = this.kind;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    ItemDispatcher dispatcher = (ItemDispatcher) payload;
                    // Holding the dispatcher's lock makes clearing scheduledTask, taking
                    // pendingItem and dispatching it one step for all code locking the same
                    // object. pendingItem is nulled before dispatch so a later run does not
                    // dispatch the same item again.
                    synchronized (dispatcher.lock) {
                        dispatcher.scheduledTask = null;
                        DispatchItem queuedItem = dispatcher.pendingItem;
                        if (queuedItem != null) {
                            dispatcher.pendingItem = null;
                            dispatcher.dispatch(queuedItem);
                        }
                    }
                    return;
                case 1:
                    ObserverGroup group = (ObserverGroup) payload;
                    // Acts only while the group still has an owner. The group is detached first.
                    // Then, under the registry lock, each of its keys still present in the
                    // registry has its entry released; keys already gone are skipped.
                    if (((GroupOwner) group.owner) != null) {
                        group.detach();
                        ObserverRegistry registry = (ObserverRegistry) group.registry;
                        registry.getClass();
                        HashSet keys = (HashSet) group.keys;
                        synchronized (registry.lock) {
                            Iterator it = keys.iterator();
                            while (it.hasNext()) {
                                ObserverKey key = (ObserverKey) it.next();
                                if (registry.entries.containsKey(key)) {
                                    registry.release((ObserverEntry) registry.entries.get(key));
                                }
                            }
                        }
                        return;
                    }
                    return;
                case 2:
                    CancellableTask task = (CancellableTask) payload;
                    // A null payload is tolerated, and cancel is given no cause.
                    if (task != null) {
                        task.cancel(null);
                    }
                    return;
                case 3:
                    NetworkTypeCallback callback = (NetworkTypeCallback) payload;
                    // The reference may yield null, and in that case nothing is done.
                    BandwidthListener listener = (BandwidthListener) callback.listenerRef.get();
                    if (listener != null) {
                        int networkType = callback.networkTypeObserver.getNetworkType();
                        NetworkBandwidthEstimator estimator = listener.estimator;
                        synchronized (estimator) {
                            int previousType = estimator.networkType;
                            // Exits early in two cases: the estimator already has a type and is
                            // not set to reset on network changes, or the type is unchanged and a
                            // country code is already resolved. Otherwise the new type is stored.
                            if ((previousType != 0 && !estimator.resetOnNetworkChange)
                                    || (previousType == networkType && estimator.countryCode != null)) {
                                return;
                            }
                            estimator.networkType = networkType;
                            // Types 0, 1 and 8 are recorded but leave the bitrate estimate and the
                            // sample counters untouched.
                            if (networkType == 1 || networkType == 0 || networkType == 8) {
                                return;
                            }
                            // The country is resolved only once. The telephony network country ISO
                            // is preferred; the default locale's country is used when there is no
                            // context, no TelephonyManager or an empty ISO string.
                            if (estimator.countryCode == null) {
                                Context context = estimator.context;
                                String deviceInfo = DeviceUtil.deviceInfo;
                                String countryCode;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                if (context != null
                                        && (telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    countryCode = CountryCodes.normalize(networkCountryIso);
                                } else {
                                    countryCode = CountryCodes.normalize(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = countryCode;
                            }
                            // Before the counters are zeroed, the sample in progress is reported
                            // with the new initial bitrate. Its elapsed time counts only while
                            // transfers are active, so with none active the reported duration is
                            // 0. For example, a sample started at 5000 ms and reported at 6200 ms
                            // with one active transfer reports 1200 ms.
                            estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                            estimator.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            estimator.reportSample(estimator.activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.bitrateEstimate);
                            // A new sample window starts now. The byte totals and the weighted
                            // percentile's samples, weight and sort state are cleared so that
                            // estimates for the new network do not mix with the old ones.
                            estimator.sampleStartMs = elapsedRealtime;
                            estimator.sampleBytes = 0L;
                            estimator.totalBytes = 0L;
                            estimator.totalElapsedMs = 0L;
                            WeightedPercentile percentile = estimator.percentile;
                            percentile.samples.clear();
                            percentile.currentSortOrder = -1;
                            percentile.nextSampleIndex = 0;
                            percentile.totalWeight = 0;
                            return;
                        }
                    }
                    return;
                case 4:
                    ((PendingCounter) payload).pendingCount--;
                    return;
                case 5:
                    ((ScheduledUpdater) payload).update();
                    return;
                case 6:
                    // Pause is sent only when nothing is resumed at the moment this runs. Stop is
                    // sent only when nothing is started and a pause has been sent, so this path
                    // never sends stop before pause. pauseSent and stopSent record what was
                    // dispatched.
                    AppLifecycleTracker tracker = (AppLifecycleTracker) payload;
                    LifecycleStateRegistry lifecycleRegistry = tracker.registry;
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        lifecycleRegistry.handleEvent(LifecycleEventType.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        lifecycleRegistry.handleEvent(LifecycleEventType.ON_STOP);
                        tracker.stopSent = true;
                        return;
                    }
                    return;
                case 7:
                    DeferredAction.execute((DeferredAction) payload);
                    return;
                case 8:
                    OrientationMonitor monitor = (OrientationMonitor) payload;
                    // Under the monitor lock, the orientation listener is created on first need
                    // and reused afterwards. Nothing is enabled once the monitor is closed or has
                    // no listeners.
                    synchronized (monitor.lock) {
                        if (!monitor.closed && !monitor.listeners.isEmpty()) {
                            OrientationEventListener orientationListener = monitor.orientationListener;
                            if (orientationListener == null) {
                                orientationListener = new MonitorOrientationListener(monitor, monitor.context);
                                monitor.orientationListener = orientationListener;
                            }
                            orientationListener.enable();
                        }
                    }
                    return;
                // Asks the input method service of the view's context to show the keyboard for
                // this view, with no flags.
                case 9:
                    View view = (View) payload;
                    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                    return;
                case 10:
                    ((QueuedCallback) payload).fire();
                    return;
                case 11:
                    ((ActionStep) payload).perform();
                    return;
                case 12:
                    // A null child map means there is nothing to dispose; otherwise every child
                    // entry is disposed in the map's iteration order.
                    ChildMap childMap = (ChildMap) ((ChildRegistryOwner) payload).children;
                    if (childMap != null) {
                        Iterator entries = childMap.values().iterator();
                        while (entries.hasNext()) {
                            ((ChildEntry) entries.next()).dispose();
                        }
                        return;
                    }
                    return;
                case 13:
                    ((ResourceHolder) payload).release();
                    return;
                case 14:
                    ((StateNotifier) payload).notifyChanged();
                    return;
                case 15:
                    // All executors are told to stop first, and then each is awaited for up to 1
                    // s, so they wind down in parallel. With 3 executors the worst-case wait is
                    // about 3 s.
                    ArrayList executors = (ArrayList) payload;
                    int size = executors.size();
                    for (int index = 0; index < size; index++) {
                        ((ExecutorService) executors.get(index)).shutdownNow();
                    }
                    int size2 = executors.size();
                    for (int index = 0; index < size2; index++) {
                        ((ExecutorService) executors.get(index)).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                case 16:
                    // quit stops the looper, and join waits at most 1000 ms for the thread to end.
                    // An interrupt during join is rethrown through sneakyThrow.
                    HandlerThread handlerThread = (HandlerThread) payload;
                    handlerThread.quit();
                    handlerThread.join(1000L);
                    return;
                case 17:
                    // The same stop-then-wait-up-to-1-s sequence as for a list of executors,
                    // applied to a single executor.
                    ExecutorService executorService = (ExecutorService) payload;
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                case 18:
                    // Posts the scheduler itself as the next vsync callback.
                    VsyncScheduler vsyncScheduler = (VsyncScheduler) payload;
                    vsyncScheduler.choreographer.postVsyncCallback(vsyncScheduler);
                    return;
                case 19:
                    StreamSharingAdapter adapter = (StreamSharingAdapter) payload;
                    // The pending flag is cleared before the work, so repeated posts collapse into
                    // one update. Nothing else happens when the use case has no camera.
                    if (adapter.updatePending) {
                        adapter.updatePending = false;
                        UseCaseControl control = adapter.control;
                        control.getClass();
                        StreamUseCase useCase = (StreamUseCase) control.useCase;
                        ThreadChecks.checkMainThread();
                        if (useCase.getCamera() != null) {
                            DebugLog.debug("StreamSharing", "StreamSharing.Control updateConfigAndOutput");
                            String cameraId = useCase.getCameraId();
                            String secondaryCameraId = useCase.getSecondaryCamera() != null ? useCase.getSecondaryCamera().getCameraInfo().getCameraId() : null;
                            StreamConfig currentConfig = useCase.currentConfig;
                            AttachedStreamSpec attachedSpec = useCase.attachedSpec;
                            Objects.requireNonNull(attachedSpec);
                            // The pipeline is rebuilt from the primary and optional secondary
                            // camera ids and their attached specs. Then the session is reset, and
                            // every child of the child adapter is updated after another
                            // main-thread check. A null attachedSpec throws a NullPointerException
                            // before any rebuild.
                            useCase.rebuildPipeline(cameraId, secondaryCameraId, currentConfig, attachedSpec, useCase.secondaryAttachedSpec);
                            useCase.resetSession();
                            StreamSharingAdapter childAdapter = useCase.childAdapter;
                            childAdapter.getClass();
                            ThreadChecks.checkMainThread();
                            Iterator children = ((HashSet) childAdapter.children).iterator();
                            while (children.hasNext()) {
                                childAdapter.updateChild((ChildUseCase) children.next());
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 20:
                    LiveTranscriber transcriber = (LiveTranscriber) payload;
                    // A zero handle means there is no native context yet. The cache keeps one
                    // shared context: it is reused when the same model path is requested;
                    // otherwise the old context is freed and a new one is created. userCount
                    // counts only successful acquisitions.
                    long contextHandle = transcriber.contextHandle;
                    if (contextHandle == 0) {
                        String modelPath = transcriber.modelPath;
                        synchronized (WhisperContextCache.INSTANCE) {
                            if (WhisperContextCache.sharedHandle == 0 || !ScoreComparison.isEqual(WhisperContextCache.loadedModelPath, modelPath)) {
                                long previousHandle = WhisperContextCache.sharedHandle;
                                if (previousHandle != 0) {
                                    WhisperLib.INSTANCE.freeContext(previousHandle);
                                }
                                WhisperContextCache.sharedHandle = WhisperLib.INSTANCE.initContext(modelPath);
                                WhisperContextCache.loadedModelPath = modelPath;
                            }
                            contextHandle = WhisperContextCache.sharedHandle;
                            if (contextHandle != 0) {
                                WhisperContextCache.userCount++;
                            }
                        }
                        transcriber.contextHandle = contextHandle;
                    }
                    // A handle that is still zero after loading means creation failed. A failure
                    // event is emitted, running is cleared and no recording starts.
                    if (contextHandle == 0) {
                        transcriber.emit(new TaggedEvent((byte) 28));
                        transcriber.running.set(false);
                        return;
                    }
                    // The buffer is at least 32000 bytes, or the platform minimum if that is
                    // larger. A constructor that throws is captured as a FailureResult and handled
                    // the same way as a recorder that fails its state check.
                    int minBufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_FLOAT);
                    int bufferSize = Math.max(minBufferSize, 32000);
                    Object recordResult;
                    try {
                        recordResult = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_FLOAT, bufferSize);
                    } catch (Throwable error) {
                        recordResult = new FailureResult(error);
                    }
                    AudioRecord audioRecord = (AudioRecord) (recordResult instanceof FailureResult ? null : recordResult);
                    if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                        if (audioRecord != null) {
                            audioRecord.release();
                        }
                        transcriber.emit(new TaggedEvent((byte) 29));
                        transcriber.running.set(false);
                        return;
                    }
                    // A frame holds 1600 samples, which is 0.1 s at 16000 samples per second, and
                    // the utterance buffer holds 192000 samples, or 12 s. noiseFloor starts at
                    // 0.004, so the first speech threshold is max(0.015, 0.014) = 0.015.
                    float[] frame = new float[1600];
                    float[] utterance = new float[192000];
                    audioRecord.startRecording();
                    float noiseFloor = 0.004f;
                    int voicedFrames = 0;
                    int silentFrames = 0;
                    int lastPartialEnd = 0;
                    int sampleCount = 0;
                    try {
                        while (transcriber.running.get()) {
                            // Reads that return zero or less are skipped, and the loop keeps
                            // polling until running is cleared.
                            int read = audioRecord.read(frame, 0, 1600, AudioRecord.READ_BLOCKING);
                            if (read > 0) {
                                float sumSquares = 0.0f;
                                for (int sampleIndex = 0; sampleIndex < read; sampleIndex++) {
                                    float sample = frame[sampleIndex];
                                    sumSquares += sample * sample;
                                }
                                float rms = (float) Math.sqrt(sumSquares / read);
                                // Maps RMS to a meter level from 0 to 10. For example, rms 0.01
                                // gives 20*log10 = -40, then 60 - 40 = 20, and 20 / 6 = 3.3. rms
                                // is floored at 1e-6 so silence gives 0 rather than negative
                                // infinity.
                                float level = MathUtil.clamp(60.0f + (20.0f * ((float) Math.log10(Math.max(rms, 1.0E-6f)))), 0.0f, 60.0f) / 6.0f;
                                transcriber.emit(new FloatEvent(level, (byte) 2));
                                // A frame counts as speech when it is clearly above the adaptive noise floor.
                                boolean voiced = rms > Math.max(0.015f, 3.5f * noiseFloor);
                                // Only non-speech frames update the noise floor, as a running
                                // average that gives each new frame 5 percent weight. Floor 0.004
                                // with rms 0.010 gives 0.0043.
                                if (!voiced) {
                                    noiseFloor = (rms * 0.05f) + (noiseFloor * 0.95f);
                                }
                                // Audio is kept from the first voiced frame onward, trailing
                                // silence included. The copy is capped at the free space. Since
                                // finishing is checked after each copy at 188800 samples,
                                // 1600-sample reads never reach the 192000 limit.
                                if (voiced || voicedFrames > 0) {
                                    int copied = Math.min(192000 - sampleCount, read);
                                    System.arraycopy(frame, 0, utterance, sampleCount, copied);
                                    sampleCount += copied;
                                }
                                if (voiced) {
                                    voicedFrames++;
                                    silentFrames = 0;
                                } else if (voicedFrames > 0) {
                                    silentFrames++;
                                }
                                // Finish the utterance after 6 silent frames or about 11.8 s of audio;
                                // otherwise hand over a partial chunk every 2 s while idle.
                                if (voicedFrames > 0 && (silentFrames >= 6 || sampleCount / 16000.0f >= 11.8f)) {
                                    // Utterances with fewer than 5 voiced frames are dropped as
                                    // noise. Either way, all counters reset for the next
                                    // utterance.
                                    if (voicedFrames >= 5) {
                                        transcriber.submitAudio(Arrays.copyOf(utterance, sampleCount), true);
                                    }
                                    voicedFrames = 0;
                                    silentFrames = 0;
                                    lastPartialEnd = 0;
                                    sampleCount = 0;
                                } else if (voicedFrames >= 5 && sampleCount - lastPartialEnd >= 32000 && !transcriber.transcribing.get()) {
                                    transcriber.submitAudio(Arrays.copyOf(utterance, sampleCount), false);
                                    lastPartialEnd = sampleCount;
                                }
                            }
                        }
                        // After running is cleared, a remaining utterance with enough voiced
                        // frames is sent as final.
                        if (voicedFrames >= 5) {
                            transcriber.submitAudio(Arrays.copyOf(utterance, sampleCount), true);
                        }
                    } finally {
                        // Errors from stop are ignored so that release and the closing event
                        // always run, even when the loop ended by an exception.
                        try {
                            audioRecord.stop();
                        } catch (Throwable ignored) {
                        }
                        audioRecord.release();
                        transcriber.emit(new SignalEvent((byte) 0));
                    }
                    return;
                case 21:
                    // Enqueues a new TaggedTask of kind 9 that carries the host.
                    QueuedWorkHost host = (QueuedWorkHost) payload;
                    ((WorkQueue) host.queue).enqueue(new TaggedTask(host, (byte) 9));
                    return;
                default:
                    // Any other kind publishes the publisher's latest value to its lazily obtained
                    // sink.
                    DeferredValuePublisher publisher = (DeferredValuePublisher) payload;
                    ((ValueSink) publisher.sinkLazy.getValue()).publish(publisher.latestValue.get());
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
