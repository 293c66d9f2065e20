package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the binder proxy of a GMS remote listener.
 */
public class RemoteListenerProxy extends RemoteProxy implements RemoteListener {
    public RemoteListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
