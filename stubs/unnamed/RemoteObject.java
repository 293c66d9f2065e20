package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the Maps SDK's IObjectWrapper: an object handed across the service binder;
 * asHandle(binder) wraps a received binder (null stays null).
 */
public class RemoteObject {
    public static RemoteHandle asHandle(IBinder binder) {
        return binder == null ? null : new RemoteHandle(binder);
    }
}
