package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play services binder callback (IStatusCallback-like) that is sent a result status.
 */
public interface ResultCallbackApi {
    void sendStatus(Status status) throws android.os.RemoteException;
}
