package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the runnable that Custom Tabs' callback stub (RemoteCallbackStub) posts to the main
 * thread when the tab's activity is resized (height, width).
 */
public final class IntPairRunnable implements Runnable {
    private final RemoteCallbackStub stub;
    private final int first;
    private final int second;
    private final Bundle extras;

    public IntPairRunnable(RemoteCallbackStub stub, int first, int second, Bundle extras) {
        this.stub = stub;
        this.first = first;
        this.second = second;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.delegate.onActivityResized(first, second, extras);
    }
}
