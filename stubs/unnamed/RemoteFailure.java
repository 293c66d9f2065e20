package unnamed;

/**
 * Stand-in for Play services' RuntimeRemoteException (kind is the merged selector).
 */
public class RemoteFailure extends RuntimeException {
    public final int kind;

    public RemoteFailure(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
