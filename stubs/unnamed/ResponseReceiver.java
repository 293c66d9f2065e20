package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for a GMS callback that is handed a response.
 */
public interface ResponseReceiver {
    void deliver(Object response) throws RemoteException;
}
