package unnamed;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Only destroy has an effect, removing requestTracker from the manager's map. Start and stop
 * do nothing.
 */
public final class LifecycleRequestManagerListener implements LifecycleListener {
    public final java.util.Map lifecycleManager;
    public final Lifecycle requestTracker;

    public LifecycleRequestManagerListener(java.util.Map manager, Lifecycle lifecycle) {
        this.lifecycleManager = manager;
        this.requestTracker = lifecycle;
    }

    @Override
    public final void onDestroy() {
        this.lifecycleManager.remove(this.requestTracker);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
