package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the binder proxy of a GMS client's service.
 */
public class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
