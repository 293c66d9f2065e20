package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's remote mobile-ads service (a binder interface, not on the class
 * path): hands out the adapter creator and says the lite SDK's version.
 */
public interface MobileAdsService {
    AdapterCreator getAdapterCreator() throws RemoteException;

    LiteSdkVersion getLiteSdkVersion() throws RemoteException;
}
