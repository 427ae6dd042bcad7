// Stands in for media3 (ExoPlayer, extractor, text, analytics) internals that the app's files name.
// The types carry the fields and calls those files make; the player itself is not rebuilt here.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Format (media format descriptor). */
class g02 {}
/** TrackOutput, SeekMap, SubtitleParser, SniffFailure: named in VariantHolder's placeholder answers. */
interface av5 {}
interface fv4 {}
interface gd5 {}
interface z65 {}
/** ExtractorOutput: track(id, type), endTracks(), seekMap(map). */
interface or1 { av5 createTrack(int id, int type); void unsupported(); void onEvent(fv4 seekMap); }
/** SubtitleParser.Factory. */
interface ed5 { boolean acceptsFormat(g02 f); int supportsFormat(g02 f); gd5 createParser(g02 f); }

/** Subtitle: k = event time at index, n = cues at a time, q = event count, i = next event index after a time. */
interface yc5 { long k(int index); List n(long timeUs); int q(); int i(long timeUs); }
/** SubtitleParser.OutputOptions: a = output all cues, b = start time in microseconds. */
final class fd5 { boolean a; long b = -9223372036854775807L; }
/** CuesWithTiming. */
final class s11 {
    final long a, b; final List c;
    s11(long startTimeUs, long durationUs, List cues) { a = startTimeUs; b = durationUs; c = cues; }
}
/** common.util.Consumer. */
interface wx0 { void accept(Object value); }

/** Timeline.Period: a id, b uid, c window index, d duration, e position in window, f placeholder. */
final class ts5 {
    Integer a; Object b; int c; long d, e; boolean f;
    final ts5 h(Integer id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, boolean placeholder) {
        a = id; b = uid; c = windowIndex; d = durationUs; e = positionInWindowUs; f = placeholder; return this;
    }
}
/** Timeline.Window; a() tells whether the window is live (its duration is unknown). */
final class us5 {
    long durationUs = -9223372036854775807L;
    final boolean a() { return durationUs == -9223372036854775807L; }
}
/** Timeline: f = period at an index, m = window at an index. */
abstract class vs5 {
    abstract ts5 f(int index, ts5 period, boolean setIds);
    abstract us5 m(int index, us5 window, long defaultPositionProjectionUs);
    boolean isEmpty() { return size() == 0; }
    int size() { return 0; }
}
/** ForwardingTimeline over b. */
abstract class r02 extends vs5 {
    final vs5 b;
    r02(vs5 timeline) { b = timeline; }
    ts5 f(int index, ts5 period, boolean setIds) { return b.f(index, period, setIds); }
    us5 m(int index, us5 window, long projectionUs) { return b.m(index, window, projectionUs); }
    int size() { return b.size(); }
}
/** AdPlaybackState; c = no ads. */
final class p5 { static final p5 c = new p5(); }

/** ParsableByteArray over a byte array, big-endian. */
final class ByteReader {
    final byte[] data; int position;
    ByteReader(byte[] data) { this.data = data; }
    void setPosition(int p) { position = p; }
    void skipBytes(int n) { position += n; }
    long readUnsignedInt() { return readInt() & 0xffffffffL; }
    int readInt() {
        int v = 0;
        for (int i = 0; i < 4; i++) v = (v << 8) | (data[position++] & 0xff);
        return v;
    }
    int readUnsignedIntToInt() {
        int v = readInt();
        if (v < 0) throw new IllegalStateException("Top bit not zero: " + v);
        return v;
    }
    long readUnsignedLongToLong() {
        long v = ((long) readInt() << 32) | readUnsignedInt();
        if (v < 0) throw new IllegalStateException("Top bit not zero: " + v);
        return v;
    }
}
/** ParserException. */
class ParseFailure extends java.io.IOException { ParseFailure(String m) { super(m); } }
/** ExtractorUtil.checkContainerInput. */
final class ParseChecks {
    static void require(String message, boolean ok) throws ParseFailure { if (!ok) throw new ParseFailure(message); }
}
/** Assertions. */
final class ArgChecks { static void checkArgument(boolean ok) { if (!ok) throw new IllegalArgumentException(); } }
/** Util.DEVICE_DEBUG_INFO, read under two names. */
class DeviceInfo {
    static final String summary = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;
}
final class DeviceUtil extends DeviceInfo { static final String deviceInfo = summary; }
/** Util.toUpperInvariant for a country code. */
final class CountryCodes { static String normalize(String code) { return code == null ? null : code.toUpperCase(Locale.US); } }
/** Log.w. */
final class LogUtil { static void warn(String tag, String message) { android.util.Log.w(tag, message); } }
/** Util.msToUs. */
final class TimeUtil { static long toMicros(long ms) { return ms == -9223372036854775807L ? ms : ms * 1000; } }
/** GlUtil.GlException. */
final class v52 extends Exception { v52(String message, List<?> errorCodes) { super(message + (errorCodes.isEmpty() ? "" : " " + errorCodes)); } }

/** SlidingPercentile's state, reset when the network type changes. */
final class WeightedPercentile { final ArrayList samples = new ArrayList(); int currentSortOrder = -1, nextSampleIndex, totalWeight; }
/** DefaultBandwidthMeter: the fields NetworkTypeCallback's update resets, and its estimate rules. */
abstract class NetworkBandwidthEstimator {
    int networkType, activeTransfers; boolean resetOnNetworkChange; String countryCode; Context context;
    long bitrateEstimate, sampleStartMs, sampleBytes, totalBytes, totalElapsedMs;
    final Object clock = new Object();
    final WeightedPercentile percentile = new WeightedPercentile();
    abstract long initialBitrateFor(int networkType);
    abstract void reportSample(int elapsedMs, long bytes, long bitrate);
}
/** NetworkTypeObserver listener for a bandwidth meter. */
final class BandwidthListener { final NetworkBandwidthEstimator estimator; BandwidthListener(NetworkBandwidthEstimator e) { estimator = e; } }
/** NetworkTypeObserver: getNetworkType. */
interface NetworkTypeSource { int getNetworkType(); }
/** NetworkTypeObserver's listener holder: a weak listener and the observer it asks. */
final class NetworkTypeCallback {
    final WeakReference<BandwidthListener> listenerRef; final NetworkTypeSource networkTypeObserver;
    NetworkTypeCallback(BandwidthListener l, NetworkTypeSource o) { listenerRef = new WeakReference<>(l); networkTypeObserver = o; }
}

/** AnalyticsListener.EventTime. */
final class PeriodInfo { final long realtimeMs = SystemClock.elapsedRealtime(); }
/** AnalyticsCollector: the event time now, and dispatching an event under an id. */
abstract class PlayerStateHolder {
    PeriodInfo current() { return new PeriodInfo(); }
    abstract void dispatch(PeriodInfo time, int eventId, Object event);
    /** MediaSourceList forwarding: a load event for a period. */
    abstract void dispatch(Integer windowIndex, Item period, Callback loadEvent, Settings mediaLoad, int kind);
}
/** A renderer slot: info.code is its track type. */
final class RendererSlot { final RendererInfo info; RendererSlot(byte code) { info = new RendererInfo(code); } }
final class RendererInfo { final byte code; RendererInfo(byte c) { code = c; } }
/** ExoPlayerImpl's renderer slots and analytics collector. */
final class SlotHost {
    final PlayerStateHolder stateHolder; final RendererSlot[] slots;
    SlotHost(PlayerStateHolder h, RendererSlot[] s) { stateHolder = h; slots = s; }
}
/** MediaSource.MediaPeriodId, LoadEventInfo, MediaLoadData. */
final class Item {}
final class Callback {}
final class Settings {}
/** MediaSourceList.ForwardingEventListener: holder.playerState receives the posted events. */
final class Dispatcher {
    final DispatchHolder holder;
    Dispatcher(PlayerStateHolder s) { holder = new DispatchHolder(s); }
}
final class DispatchHolder { final PlayerStateHolder playerState; DispatchHolder(PlayerStateHolder s) { playerState = s; } }

/** ListenerSet event by code (27 = seek started). */
final class ListenerEvent { final int code; ListenerEvent(int code) { this.code = code; } }
/** ExoPlayerImplInternal.PlaybackInfoUpdate. */
final class SnapshotUpdate {
    final Object playbackInfo; int operationAcks;
    SnapshotUpdate(Object info) { playbackInfo = info; }
    void addPending(int n) { operationAcks += n; }
}
/** ExoPlayerImplInternal.SeekPosition. */
final class SeekTarget {
    final vs5 timeline; final int windowIndex; final long windowPositionUs;
    SeekTarget(vs5 t, int i, long p) { timeline = t; windowIndex = i; windowPositionUs = p; }
}
/** A playback-info update posted to the player's handler (kind 24): the owner applies it. */
final class PlayerTask implements Runnable {
    final Object owner, update; final int kind;
    PlayerTask(Object owner, Object update, int kind) { this.owner = owner; this.update = update; this.kind = kind; }
    public void run() { if (owner instanceof UpdateSink) ((UpdateSink) owner).apply(update); }
}
interface UpdateSink { void apply(Object update); }
/** Choreographer.VsyncCallback that posts itself again each frame. */
final class VsyncScheduler implements android.view.Choreographer.VsyncCallback {
    final android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
    public void onVsync(android.view.Choreographer.FrameData data) { choreographer.postVsyncCallback(this); }
}
