package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the Maps SDK's IObjectWrapper-backed remote object as its internal callbacks pass
 * it: the binder, and getDelegate() that unwraps what it stands for.
 */
public class RemoteHandle {
    public final IBinder binder;

    public RemoteHandle(IBinder binder) {
        this.binder = binder;
    }

    public Object getDelegate() throws RemoteException {
        return binder;
    }
}
