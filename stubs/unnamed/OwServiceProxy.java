package unnamed;

import android.os.IBinder;

/**
 * Stand-in for Google Pay's IOwService proxy.
 */
public class OwServiceProxy extends RemoteProxy {
    public OwServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.wallet.internal.IOwService");
    }
}
