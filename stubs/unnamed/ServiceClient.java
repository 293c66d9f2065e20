package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for a Play services GmsClient (not served): it never connects, so getService fails
 * like a client that is not connected.
 */
public class ServiceClient extends BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;
    public final int minVersion;

    public ServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, int minVersion) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.minVersion = minVersion;
    }

    public Object getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    /** Told when a connection report fails (the connection-report role). */
    public FailureListener failureListener;

    /** The OAuth scopes the client asks for; none here. */
    public java.util.Set<Object> getScopes() {
        return java.util.Collections.emptySet();
    }

    /** Binds to the remote service with the given account and scopes; no service is bound here. */
    public void getRemoteService(Object account, java.util.Set<Object> scopes) {
    }

    /**
     * Starts the client's remote task and hands back its future. The client never connects, so
     * the future fails at once.
     */
    public ResultFuture start() {
        ResultFuture future = new ResultFuture();
        future.completeExceptionally(new IllegalStateException("not connected"));
        return future;
    }
}
