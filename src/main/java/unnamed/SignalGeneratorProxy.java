/*
 * Binder proxy that sends a single call, o0, to a remote signal generator interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalGeneratorProxy extends u17 implements x78 {
    public SignalGeneratorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 6);
    }

    @Override
    public final void o0(com.google.android.gms.dynamic.IObjectWrapper wrapper, b88 request, u78 callback) {
        // Writes the arguments in the order the remote side reads them, then passes the parcel to
        // n2 with transaction code 1.
        Parcel parcel = N1();
        ParcelWriter.writeBinder(parcel, wrapper);
        ParcelWriter.writeParcelable(parcel, request);
        ParcelWriter.writeBinder(parcel, callback);
        n2(parcel, 1);
    }
}
