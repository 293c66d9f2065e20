package unnamed;

import android.app.Application;

/**
 * Stand-in for a library's activity-lifecycle callbacks that unregister themselves later.
 */
public interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}
