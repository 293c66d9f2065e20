package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for a Play services IStatusCallback binder.
 */
public interface StatusCallback {
    void onResult(Object status) throws RemoteException;
}
