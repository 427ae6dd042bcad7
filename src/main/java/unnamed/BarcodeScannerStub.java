/*
 * Binder stub for the scanner creator interface. asInterface turns an IBinder into a wm6.
 * dispatchTransaction serves only transaction 1: it builds a scanner from a remote object and
 * parceled options, then replies with the scanner's binder or null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BarcodeScannerStub extends BinderStub implements wm6 {
    public BarcodeScannerStub(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    public static wm6 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        // A local object of the right type is used directly; otherwise calls go through a
        // ScannerCreatorProxy over the binder.
        if (queryLocalInterface instanceof wm6) {
            return (wm6) queryLocalInterface;
        }
        return new ScannerCreatorProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // Arguments must be read in the order the caller wrote them, the binder first and then the
        // typed options, with nothing left over.
        RemoteObjectHandle context = RemoteObjects.fromBinder(data.readStrongBinder());
        ScannerOptionsParcel options = (ScannerOptionsParcel) ParcelHelper.readTyped(data, ScannerOptionsParcel.CREATOR);
        ParcelHelper.ensureConsumed(data);
        pm6 scanner = newBarcodeScanner(context, options);
        reply.writeNoException();
        if (scanner == null) {
            reply.writeStrongBinder(null);
            return true;
        }
        reply.writeStrongBinder(((BinderStub) scanner).asBinder());
        return true;
    }
}
