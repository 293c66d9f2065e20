package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the runnable that Custom Tabs' callback stub (RemoteCallbackStub) posts to the main
 * thread for a string and a bundle: kind 0 is an extra callback, kind 1 a posted message.
 */
public final class StringBundleRunnable implements Runnable {
    private final RemoteCallbackStub stub;
    private final String name;
    private final Bundle extras;
    private final int kind;

    public StringBundleRunnable(RemoteCallbackStub stub, String name, Bundle extras, int kind) {
        this.stub = stub;
        this.name = name;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            stub.delegate.extraCallback(name, extras);
        } else {
            stub.delegate.onPostMessage(name, extras);
        }
    }
}
