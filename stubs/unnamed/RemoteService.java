package unnamed;

import android.os.IBinder;

/**
 * Stand-in for a Play services service proxy (a BinderProxyBase).
 */
public class RemoteService extends BinderProxyBase {
    public RemoteService(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }

    /** A result bundle for the remote caller; no Play services process runs here, so it goes nowhere. */
    public void deliver(android.os.Bundle extras) {
    }
}
