package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's reward-item binder interface known by its shrunk name: o is the
 * amount, n the type.
 */
public interface i68 {
    int o() throws RemoteException;

    String n() throws RemoteException;
}
