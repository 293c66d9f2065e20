package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's remote lite-SDK service (a binder interface, not on the class path):
 * asked for the lite SDK's version.
 */
public interface LiteSdkService {
    LiteSdkInfo getLiteSdkVersion() throws RemoteException;
}
