package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the runnable that Custom Tabs' callback stub (RemoteCallbackStub) posts to the main
 * thread for an int and a bundle; kind 4 is a navigation event.
 */
public final class IntRunnable implements Runnable {
    private final RemoteCallbackStub stub;
    private final int value;
    private final Bundle extras;
    private final int kind;

    public IntRunnable(RemoteCallbackStub stub, int value, Bundle extras, int kind) {
        this.stub = stub;
        this.value = value;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            stub.delegate.onNavigationEvent(value, extras);
        }
    }
}
