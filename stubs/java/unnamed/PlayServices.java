// Stands in for Play services and ML Kit internals that the app's files name: binder stubs of the
// barcode scanner creator (the scanner decodes frames with zxing), SafeParcel writing and reading,
// tasks, the logger cache, shaded protobuf-lite and firebase-encoders builders, certificate sets and
// the dynamite loader thread.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/** A binder that is its own interface; transactions go to dispatchTransaction. */
abstract class BinderStub extends Binder implements IInterface {
    BinderStub(String descriptor) { attachInterface(this, descriptor); }
    public IBinder asBinder() { return this; }
    abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xffffff) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }
}
/** IObjectWrapper: a binder carrying a local object. */
interface RemoteObjectHandle extends IInterface { Object unwrap(); }
final class RemoteObjects extends BinderStub implements RemoteObjectHandle {
    final Object value;
    RemoteObjects(Object value) { super("com.google.android.gms.dynamic.IObjectWrapper"); this.value = value; }
    public Object unwrap() { return value; }
    boolean dispatchTransaction(int code, Parcel data, Parcel reply) { return false; }
    static RemoteObjectHandle fromBinder(IBinder b) {
        if (b == null) return null;
        IInterface local = b.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof RemoteObjectHandle ? (RemoteObjectHandle) local : null;
    }
}
/** Scanner options: the barcode formats as zxing's format bits (0 = all). */
final class ScannerOptionsParcel implements Parcelable {
    final int formats;
    ScannerOptionsParcel(int formats) { this.formats = formats; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) { out.writeInt(formats); }
    static final Parcelable.Creator<ScannerOptionsParcel> CREATOR = new Parcelable.Creator<ScannerOptionsParcel>() {
        public ScannerOptionsParcel createFromParcel(Parcel in) { return new ScannerOptionsParcel(in.readInt()); }
        public ScannerOptionsParcel[] newArray(int n) { return new ScannerOptionsParcel[n]; }
    };
}
final class ParcelHelper {
    static Object readTyped(Parcel in, Parcelable.Creator<?> creator) { return in.readInt() == 0 ? null : creator.createFromParcel(in); }
    static void ensureConsumed(Parcel in) {
        if (in.dataAvail() > 0) throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + in.dataAvail());
    }
}
/** IBarcodeScannerCreator. */
interface wm6 extends IInterface { pm6 newBarcodeScanner(RemoteObjectHandle context, ScannerOptionsParcel options); }
/** IBarcodeScanner: the raw values of the barcodes in a frame, found by zxing in its luminance plane. */
interface pm6 extends IInterface {
    default List<String> scan(ImageHandle frame) {
        ImagePlane y = frame.getPlanes()[0];
        ByteBuffer buf = y.getBuffer().duplicate();
        buf.rewind();
        byte[] data = new byte[buf.remaining()];
        buf.get(data);
        int w = frame.getWidth(), h = frame.getHeight();
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, y.getRowStride(), h, 0, 0, w, h, false)))).getText();
            return Collections.singletonList(text);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }
}
/** The scanner a creator hands out, and the creator itself. */
final class ZxingScanner extends BinderStub implements pm6 {
    ZxingScanner() { super("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner"); }
    boolean dispatchTransaction(int code, Parcel data, Parcel reply) { return false; }
}
final class ScannerCreator extends BarcodeScannerStub {
    ScannerCreator() { super("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator"); }
    public pm6 newBarcodeScanner(RemoteObjectHandle context, ScannerOptionsParcel options) { return new ZxingScanner(); }
}
/** Proxy of a remote scanner creator: transaction 1 with the context and options. */
final class ScannerCreatorProxy implements wm6 {
    final IBinder remote;
    ScannerCreatorProxy(IBinder remote) { this.remote = remote; }
    public IBinder asBinder() { return remote; }
    public pm6 newBarcodeScanner(RemoteObjectHandle context, ScannerOptionsParcel options) {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
            data.writeStrongBinder(context == null ? null : context.asBinder());
            data.writeInt(1);
            options.writeToParcel(data, 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
            IBinder b = reply.readStrongBinder();
            IInterface local = b == null ? null : b.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            return (pm6) local;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally { data.recycle(); reply.recycle(); }
    }
}

/** AbstractSafeParcelable. */
abstract class w1 implements Parcelable { public int describeContents() { return 0; } }
/** SafeParcelWriter: a field header is id | size << 16, or id | 0xffff0000 followed by the size. */
final class hw6 {
    static int j(Parcel p, int id) { p.writeInt(id | 0xffff0000); p.writeInt(0); return p.dataPosition(); }
    static void i(Parcel p, int id, int size) { if (size >= 0xffff) { p.writeInt(id | 0xffff0000); p.writeInt(size); } else p.writeInt(id | size << 16); }
    static void e(Parcel p, int id, String s) {
        if (s == null) return;
        int start = j(p, id); p.writeString(s); k(p, start);
    }
    static void k(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4); p.writeInt(end - start); p.setDataPosition(end);
    }
    /** Reader side: the size of the field whose header was just read. */
    static int size(Parcel p, int header) { return (header & 0xffff0000) == 0xffff0000 ? p.readInt() : header >>> 16; }
}
/** Parcelable.Creator by kind; kind 3 reads a ParcelableRecord. */
final class ni6 implements Parcelable.Creator {
    final byte kind;
    ni6(byte kind) { this.kind = kind; }
    public Object createFromParcel(Parcel in) {
        ParcelableRecord r = new ParcelableRecord();
        int end = hw6.size(in, in.readInt()) + in.dataPosition();
        while (in.dataPosition() < end) {
            int header = in.readInt(), size = hw6.size(in, header), next = in.dataPosition() + size;
            switch (header & 0xffff) {
                case 2: r.type = in.readInt(); break;
                case 3: r.title = in.readString(); break;
                case 4: r.subtitle = in.readString(); break;
                case 5: r.summary = in.readString(); break;
            }
            in.setDataPosition(next);
        }
        return r;
    }
    public Object[] newArray(int n) { return new ParcelableRecord[n]; }
}

/** Preconditions. */
final class uw0 { static <T> T f(T value, String message) { if (value == null) throw new NullPointerException(message); return value; } }
/** The task of a TaskCompletionSource: a lock, completion, its result or exception, and the listeners run on completion. */
final class gl7 extends com.google.android.gms.tasks.Task<Object> {
    final Object a = new Object(); boolean c; Object e; Exception f;
    final Listeners b = new Listeners();
    void g(Object result) {
        synchronized (a) { if (c) throw new IllegalStateException("Task is already complete"); c = true; e = result; }
        b.y(this);
    }
    public boolean isComplete() { synchronized (a) { return c; } }
    public Object getResult() { synchronized (a) { if (f != null) throw new IllegalStateException(f); return e; } }
    public Exception getException() { synchronized (a) { return f; } }
    public gl7 addOnCompleteListener(OnCompleteListener<Object> l) {
        b.add(() -> l.onComplete(this));
        synchronized (a) { if (!c) return this; }
        b.y(this);
        return this;
    }
    static final class Listeners {
        final List<Runnable> queue = new ArrayList<>();
        void add(Runnable r) { synchronized (queue) { queue.add(r); } }
        void y(gl7 task) {
            List<Runnable> run;
            synchronized (queue) { run = new ArrayList<>(queue); queue.clear(); }
            for (Runnable r : run) r.run();
        }
    }
}
/** CancellationToken (d registers a listener, cancel runs them) and its listener of a TaskCompletionHelper (kind 23). */
final class ci5 {
    final Object target; final byte kind; final List<ci5> listeners = new ArrayList<>();
    ci5(Object target, byte kind) { this.target = target; this.kind = kind; }
    void d(ci5 listener) { listeners.add(listener); }
    void cancel() { for (ci5 l : listeners) l.onCanceled(); }
    void onCanceled() { if (kind == 23) ((TaskCompletionHelper) target).setException(new CancellationException()); }
}

/** ML Kit logger options, the logger and its lazy cache. */
final class LogEventKey {
    final String name; final int eventType;
    LogEventKey(String name, int eventType) { this.name = name; this.eventType = eventType; }
    public boolean equals(Object o) { return o instanceof LogEventKey && ((LogEventKey) o).name.equals(name) && ((LogEventKey) o).eventType == eventType; }
    public int hashCode() { return name.hashCode() * 31 + eventType; }
}
final class LogEvent { final LogEventKey key; LogEvent(LogEventKey key) { this.key = key; } }
final class LogCache {
    final Map<LogEventKey, LogEvent> made = new HashMap<>();
    LogCache(byte kind) {}
    synchronized Object obtain(LogEventKey key) { return made.computeIfAbsent(key, LogEvent::new); }
}

/** Shaded protobuf-lite: GeneratedMessageLite with its default instances, builder and raw message info. */
abstract class fs6 {
    static final Map<Class<?>, fs6> defaults = new HashMap<>();
    static void h(Class<?> type, fs6 instance) { defaults.put(type, instance); }
    /** createBuilder: dynamic method 5. */
    final Object d() { return m(5, null); }
    abstract Object m(int method, fs6 argument);
}
interface ru6 {}
class gj6 { final fs6 instance; gj6(fs6 defaultInstance) { instance = (fs6) defaultInstance.m(4, null); } }
final class mv6 { final fs6 defaultInstance; final String info; final Object[] objects; mv6(fs6 d, String i, Object[] o) { defaultInstance = d; info = i; objects = o; } }

/** firebase-encoders ObjectEncoder under its names. */
interface us3 { void a(Object value, Object context); }
interface PairHandler { void accept(Object value, Object context); }
interface PairConsumer extends PairHandler {}
/** @Protobuf and its tag value. */
interface bu6 {}
interface ChainLink extends bu6 {}
interface RegistrationKey extends bu6 {}
class pt6 { final int tag; pt6(int tag) { this.tag = tag; } }
final class RegistrationValue extends pt6 { RegistrationValue(int tag) { super(tag); } }
final class ChainSeed extends pt6 { ChainSeed(int tag) { super(tag); } }
/** FieldDescriptor building: h adds a property of an annotation type, j tags it, l builds the descriptor. */
class o76 {
    static Object h(Class<?> type, Object value) { return Collections.singletonMap(type, value); }
    static Object j(Object property, int tag) { return Arrays.asList(property, tag); }
    static Object l(Object descriptor) { return Collections.unmodifiableList(Arrays.asList(descriptor)); }
}
final class Registrations extends o76 {
    static Object annotate(Class<?> type, Object value) { return h(type, value); }
    static Object at(Object property, int tag) { return j(property, tag); }
    static Object seal(Object descriptor) { return l(descriptor); }
}
final class Utils extends o76 {
    static Object link(Class<?> type, Object value) { return h(type, value); }
    static Object indexed(Object property, int tag) { return j(property, tag); }
    static Object install(Object descriptor) { return l(descriptor); }
    static int hashFloat(float value, int hash, int multiplier) { return hash * multiplier + Float.hashCode(value); }
}
final class ErrorFactory {
    static RuntimeException unexpected(Object value) { return new IllegalStateException("Couldn't find encoder for type " + value.getClass().getCanonicalName()); }
}

/** An immutable list over the first count elements of an array. */
final class ArrayFrozenList {
    static final ArrayFrozenList EMPTY = new ArrayFrozenList(0, new Object[0]);
    final List<Object> items;
    ArrayFrozenList(int count, Object[] elements) { items = Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(elements, count))); }
    boolean isEmpty() { return items.isEmpty(); }
    List<Object> asList() { return items; }
}
final class ByteCertificateData extends CertificateData { final byte[] data; ByteCertificateData(byte[] d) { data = d; } public byte[] bytes() { return data; } }
/** Google's signing certificates: none are known here, so no package verifies as Google's. */
final class GoogleCertificateSets {
    static final List<Object> EXTENDED = Collections.emptyList(), STANDARD = Collections.emptyList();
    static final CertificateData[] SIGNATURES = { new ByteCertificateData(new byte[0]) };
}
/** Flogger's caller finder. */
interface CallerLocator {}
/** The dynamite loader thread: it only keeps a context class loader, so it waits. */
final class DynamiteThread extends Thread {
    DynamiteThread(ThreadGroup group, String name) { super(group, name); setDaemon(true); }
    public void run() { synchronized (this) { try { wait(); } catch (InterruptedException e) { } } }
}
