package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the Maps SDK's RuntimeRemoteException: a RemoteException from the map service,
 * rethrown unchecked (the int is R8's merged-kind selector).
 */
public class RemoteCallException extends RuntimeException {
    public final int kind;

    public RemoteCallException(RemoteException cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
