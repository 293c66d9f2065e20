package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play services' ads BaseProxy under its obfuscated name: BinderProxyBase with the
 * short names the ads proxies call. N1 gives a request parcel with the interface token; n2 sends
 * it with a code and reads the reply's exception (a dead remote surfaces as IllegalStateException,
 * since the ads proxies declare no RemoteException).
 */
public abstract class u17 extends BinderProxyBase {
    public u17(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }

    public final Parcel N1() {
        return obtainParcel();
    }

    public final void n2(Parcel data, int code) {
        try {
            sendTransaction(data, code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
