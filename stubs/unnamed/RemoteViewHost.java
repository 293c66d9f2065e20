package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for a remote view host binder (an ads/maps IInterface): the wrapped context it was made
 * with, and the helper wrapper it is given back.
 */
public interface RemoteViewHost {
    Object getContextWrapper() throws RemoteException;

    void setHelperWrapper(Object helperWrapper) throws RemoteException;
}
