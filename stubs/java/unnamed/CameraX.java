// Stands in for CameraX and camera-pipe internals that the app's files name: config options and
// bundles behind Preview's defaults, image proxies over plain buffers (a test or a device source
// feeds frames), surface size classes, stream sharing, rotation and camera-pipe ids and logging.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Config.Option: a named key. */
final class lw {
    final String id;
    lw(String id) { this.id = id; }
    public String toString() { return id; }
}
/** OptionsBundle: an immutable option map; i copies a mutable one. */
class qx3 {
    final Map<lw, Object> options;
    qx3(Map<lw, Object> options) { this.options = options; }
    static qx3 i(gl3 bundle) { return new qx3(Collections.unmodifiableMap(new HashMap<>(bundle.options))); }
    Object retrieve(lw option) { return options.get(option); }
}
/** MutableOptionsBundle: j creates, q inserts. */
final class gl3 extends qx3 {
    gl3() { super(new HashMap<>()); }
    static gl3 j() { return new gl3(); }
    void q(lw option, Object value) { options.put(option, value); }
}
/** UseCaseConfig options: L surface occupancy priority, R zsl disabled. */
interface x26 { lw L = new lw("camerax.core.useCase.surfaceOccupancyPriority"); lw R = new lw("camerax.core.useCase.zslDisabled"); }
/** ImageOutputConfig options: q target aspect ratio, y resolution selector. */
interface dg2 { lw q = new lw("camerax.core.imageOutput.targetAspectRatio"); lw y = new lw("camerax.core.imageOutput.resolutionSelector"); }
/** ImageInputConfig option p: input dynamic range. */
interface zf2 { lw p = new lw("camerax.core.imageInput.inputDynamicRange"); }
/** UseCaseConfig.Builder: the mutable config and the built config. */
interface w26 { gl3 createDefaultSource(); x26 createDelegate(); }
/** MeteringRepeating's use case config. */
final class uf3 implements x26 {}
/** PreviewConfig over an options bundle. */
final class ja4 implements x26 { final qx3 config; ja4(qx3 config) { this.config = config; } }
/** Preview.Builder: Y is its mutable options. */
final class xe2 { final gl3 Y = gl3.j(); final byte kind; xe2(byte kind) { this.kind = kind; } }
/** AspectRatioStrategy; Y = 4:3 with fallback. */
final class lj3 {
    static final lj3 Y = new lj3(0, 1);
    final int ratio, fallback;
    lj3(int ratio, int fallback) { this.ratio = ratio; this.fallback = fallback; }
}
/** ResolutionStrategy; c = highest available. */
final class sl4 { static final sl4 c = new sl4(null, 0); final Size bound; final int fallback; sl4(Size b, int f) { bound = b; fallback = f; } }
/** ResolutionSelector. */
final class rl4 { final lj3 aspect; final sl4 resolution; rl4(lj3 a, sl4 r) { aspect = a; resolution = r; } }
/** DynamicRange; c = unspecified. */
final class vj1 { static final vj1 c = new vj1(0, 0); final int encoding, bitDepth; vj1(int e, int b) { encoding = e; bitDepth = b; } }

/** ImageInfo. */
interface FrameInfo { long getTimestamp(); int getRotationDegrees(); }
/** ImageProxy.PlaneProxy. */
interface ImagePlane { ByteBuffer getBuffer(); int getPixelStride(); int getRowStride(); }
/** ImageProxy. */
interface ImageHandle {
    int getWidth(); int getHeight(); ImagePlane[] getPlanes(); FrameInfo getImageInfo();
    default void close() {}
}
/** A plane over a buffer: (row stride, buffer) for the full-width plane, (buffer, width) for a half-width chroma plane. */
final class BufferPlane implements ImagePlane {
    final ByteBuffer buffer; final int rowStride, pixelStride;
    BufferPlane(int rowStride, ByteBuffer buffer) { this.buffer = buffer; this.rowStride = rowStride; this.pixelStride = 1; }
    BufferPlane(ByteBuffer buffer, int width) { this.buffer = buffer; this.rowStride = width / 2; this.pixelStride = 1; }
    public ByteBuffer getBuffer() { return buffer; }
    public int getPixelStride() { return pixelStride; }
    public int getRowStride() { return rowStride; }
}
/** ForwardingImageProxy: everything goes to delegate. */
abstract class ImageProxyBase implements ImageHandle {
    final ImageHandle delegate;
    ImageProxyBase(ImageHandle delegate) { this.delegate = delegate; }
    public FrameInfo getImageInfo() { return delegate.getImageInfo(); }
    public List getPlaneList() { return java.util.Arrays.asList((Object[]) getPlanes()); }
    public Object unwrap(Class type) { return type.isInstance(delegate) ? delegate : null; }
    public ImagePlane[] getPlanes() { return delegate.getPlanes(); }
    public int getWidth() { return delegate.getWidth(); }
    public int getHeight() { return delegate.getHeight(); }
    public void close() { delegate.close(); }
}
/** ImageReaderProxy.OnImageAvailableListener. */
interface ng2 { void onImageAvailable(Object reader); }
/** An image reader proxy: b0 guards Y (closed) and the frames a camera or a test offers. */
final class gg {
    final Object b0 = new Object(); boolean Y;
    final java.util.ArrayDeque<ImageHandle> frames = new java.util.ArrayDeque<>();
    void offer(ImageHandle frame) { synchronized (b0) { if (!Y) frames.add(frame); } }
    /** The newest frame; older ones are closed. */
    ImageHandle acquireLatestImage() {
        synchronized (b0) {
            while (frames.size() > 1) frames.poll().close();
            return frames.poll();
        }
    }
}
/** A frame over plain buffers: a luminance plane and optional chroma planes. */
final class BufferImage implements ImageHandle, FrameInfo {
    final int width, height; final ImagePlane[] planes; final long timestamp;
    BufferImage(int width, int height, long timestamp, ImagePlane... planes) {
        this.width = width; this.height = height; this.timestamp = timestamp; this.planes = planes;
    }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public ImagePlane[] getPlanes() { return planes; }
    public FrameInfo getImageInfo() { return this; }
    public long getTimestamp() { return timestamp; }
    public int getRotationDegrees() { return 0; }
}
/** Runnable that tells a listener its reader has an image (kind 1). */
final class le implements Runnable {
    final gg reader; final ng2 listener; final byte kind;
    le(gg reader, ng2 listener, byte kind) { this.reader = reader; this.listener = listener; this.kind = kind; }
    public void run() { listener.onImageAvailable(reader); }
}
/** SurfaceRequest.Result: code (2 surface used, 3 will not provide, 4 request cancelled) and surface. */
final class ox { final int code; final Surface surface; ox(int code, Surface surface) { this.code = code; this.surface = surface; } }

final class SizeMath { static int area(Size s) { return s == null ? 0 : s.getWidth() * s.getHeight(); } }

/** CameraMetadata, CameraProperties and a metadata over characteristics. */
interface CameraMetadata {}
final class CameraProperties { final CameraMetadata metadata; CameraProperties(CameraMetadata m) { metadata = m; } }
final class MetadataWrapper implements CameraMetadata {
    final CameraCharacteristics characteristics;
    MetadataWrapper(CameraCharacteristics c) { characteristics = c; }
    Object get(CameraCharacteristics.Key key) { return characteristics.get(key); }
}
/** DeviceQuirks: none known on this host. */
final class DeviceQuirkList {
    static Quirks quirks() { return new Quirks(); }
    static final class Quirks { Object get(Class<?> type) { return null; } }
}
/** CaptureResult values by key. */
final class CaptureResultWrapper { final Map<CaptureResult.Key, Object> values = new HashMap<>(); }

/** camera-pipe logging with tag CXCP, under two names. */
class Logging { static boolean isLoggable(int level, String tag) { return Log.isLoggable(tag, level); } }
final class vf7 extends Logging { static boolean h(int level, String tag) { return isLoggable(level, tag); } }
final class CameraErrorCodes { static final String unexpected = "ERROR_UNKNOWN"; }
final class RetryWindows { static final long activeResume = 2_000_000_000L, standard = 10_000_000_000L; }
/** camera-pipe's camera id (a) and CameraX's identifier made from it. */
final class ef0 { final String a; ef0(String a) { this.a = a; } }
final class gf0 { final String id; gf0(String id) { this.id = id; } }
final class li7 { static gf0 c(String pipeId) { if (pipeId.isEmpty()) throw new IllegalArgumentException("empty camera id"); return new gf0(pipeId); } }
/** UseCaseCamera and its control. */
interface j26 {}
interface d26 { void b(j26 camera); void reset(); }

/** StreamSharing and its virtual camera. */
interface StreamConfig {}
final class AttachedStreamSpec {}
class ChildUseCase {}
final class UseCaseControl { Object useCase; }
abstract class StreamUseCase {
    StreamConfig currentConfig; AttachedStreamSpec attachedSpec, secondaryAttachedSpec; StreamSharingAdapter childAdapter;
    abstract Object getCamera();
    abstract String getCameraId();
    abstract SecondaryCamera getSecondaryCamera();
    abstract void rebuildPipeline(String cameraId, String secondaryId, StreamConfig config, AttachedStreamSpec spec, AttachedStreamSpec secondarySpec);
    abstract void resetSession();
    interface SecondaryCamera { CameraInfo getCameraInfo(); }
    interface CameraInfo { String getCameraId(); }
}
abstract class StreamSharingAdapter {
    boolean updatePending; UseCaseControl control; final HashSet<ChildUseCase> children = new HashSet<>();
    abstract void updateChild(ChildUseCase child);
}
final class ThreadChecks {
    static void checkMainThread() { if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread"); }
}
final class DebugLog { static void debug(String tag, String message) { Log.d(tag, message); } }
/** RotationProvider: listeners get the surface rotation of the device orientation on their executors. */
final class OrientationMonitor {
    final Object lock = new Object(); boolean closed;
    final Map<RotationListener, java.util.concurrent.Executor> listeners = new HashMap<>();
    OrientationEventListener orientationListener; final Context context;
    OrientationMonitor(Context context) { this.context = context; }
    interface RotationListener { void onRotationChanged(int rotation); }
}
final class MonitorOrientationListener extends OrientationEventListener {
    final OrientationMonitor monitor; int rotation = -1;
    MonitorOrientationListener(OrientationMonitor monitor, Context context) { super(context); this.monitor = monitor; }
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) return;
        int r = degrees >= 315 || degrees < 45 ? Surface.ROTATION_0 : degrees >= 225 ? Surface.ROTATION_90 : degrees >= 135 ? Surface.ROTATION_180 : Surface.ROTATION_270;
        if (r == rotation) return;
        rotation = r;
        synchronized (monitor.lock) {
            for (Map.Entry<OrientationMonitor.RotationListener, java.util.concurrent.Executor> e : monitor.listeners.entrySet())
                e.getValue().execute(() -> e.getKey().onRotationChanged(r));
        }
    }
}
/** camera-pipe's pruning processing queue. */
final class ProcessingQueue {
    final Object buffer, source, predicate;
    ProcessingQueue(Object buffer, Object source, Object predicate) { this.buffer = buffer; this.source = source; this.predicate = predicate; }
}
