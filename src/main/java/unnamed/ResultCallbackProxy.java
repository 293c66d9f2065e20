/*
 * Client-side binder proxy that sends a Status to the remote result callback as transaction code
 * 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ResultCallbackProxy extends BinderProxyBase implements ResultCallbackApi {
    public ResultCallbackProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }

    @Override // unnamed.ResultCallbackApi
    public final void sendStatus(com.google.android.gms.common.api.Status status) throws android.os.RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeParcelable(obtainParcel, status);
        transact(obtainParcel, 1);
    }
}
