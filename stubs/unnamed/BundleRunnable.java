package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the runnable that Custom Tabs' callback stub (RemoteCallbackStub) posts to the main
 * thread with a bundle: kind 0 is unminimized, 1 warmup completed, 3 minimized, and kind 6 (the
 * five-int constructor) an activity layout.
 */
public final class BundleRunnable implements Runnable {
    private final RemoteCallbackStub stub;
    private final Bundle extras;
    private final int kind;
    private final int[] values;

    public BundleRunnable(RemoteCallbackStub stub, Bundle extras, int kind) {
        this.stub = stub;
        this.extras = extras;
        this.kind = kind;
        this.values = null;
    }

    public BundleRunnable(RemoteCallbackStub stub, int left, int top, int right, int bottom, int state, Bundle extras) {
        this.stub = stub;
        this.extras = extras;
        this.kind = 6;
        this.values = new int[] {left, top, right, bottom, state};
    }

    @Override
    public void run() {
        RemoteService delegate = stub.delegate;
        switch (kind) {
            case 0:
                delegate.onUnminimized(extras);
                break;
            case 1:
                delegate.onWarmupCompleted(extras);
                break;
            case 3:
                delegate.onMinimized(extras);
                break;
            default:
                delegate.onActivityLayout(values[0], values[1], values[2], values[3], values[4], extras);
                break;
        }
    }
}
