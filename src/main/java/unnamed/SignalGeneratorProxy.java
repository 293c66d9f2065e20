package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalGeneratorProxy extends u17 implements x78 {
    public SignalGeneratorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 6);
    }

    @Override
    public final void o0(tm2 wrapper, b88 request, u78 callback) {
        Parcel parcel = N1();
        sp7.e(parcel, wrapper);
        sp7.c(parcel, request);
        sp7.e(parcel, callback);
        n2(parcel, 1);
    }
}
