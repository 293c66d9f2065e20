package unnamed;

import android.os.IBinder;

/**
 * Stand-in for a Play services service proxy (a BinderProxyBase).
 */
public class RemoteService extends BinderProxyBase {
    public RemoteService(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }

    /** A result bundle for the remote caller; no Play services process runs here, so it goes nowhere. */
    public void deliver(android.os.Bundle extras) {
    }

    /** Custom Tabs callbacks forwarded by RemoteCallbackStub; with no browser session here they do nothing. */
    public void onNavigationEvent(int event, android.os.Bundle extras) {
    }

    public void extraCallback(String name, android.os.Bundle extras) {
    }

    public void onPostMessage(String message, android.os.Bundle extras) {
    }

    public void onRelationshipValidationResult(int relation, android.net.Uri origin, boolean result, android.os.Bundle extras) {
    }

    public void onActivityResized(int height, int width, android.os.Bundle extras) {
    }

    public void onWarmupCompleted(android.os.Bundle extras) {
    }

    public void onActivityLayout(int left, int top, int right, int bottom, int state, android.os.Bundle extras) {
    }

    public void onMinimized(android.os.Bundle extras) {
    }

    public void onUnminimized(android.os.Bundle extras) {
    }

    /** The answer to a named extra callback; no browser asks here, so there is none. */
    public android.os.Bundle queryResult(android.os.Bundle extras, String name) {
        return null;
    }
}
