package unnamed;

import android.os.IBinder;

/**
 * Stand-in for a Play services service proxy (a BinderProxyBase).
 */
public class RemoteService extends BinderProxyBase {
    public RemoteService(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
