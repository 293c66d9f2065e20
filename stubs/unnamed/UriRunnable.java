package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the runnable that Custom Tabs' callback stub (RemoteCallbackStub) posts to the main
 * thread with a relationship validation result.
 */
public final class UriRunnable implements Runnable {
    private final RemoteCallbackStub stub;
    private final int relation;
    private final Uri origin;
    private final boolean result;
    private final Bundle extras;

    public UriRunnable(RemoteCallbackStub stub, int relation, Uri origin, boolean result, Bundle extras) {
        this.stub = stub;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.delegate.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
