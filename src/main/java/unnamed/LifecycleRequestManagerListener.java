package unnamed;

/**
 * Only destroy has an effect, removing requestTracker through the manager's field. Start and stop
 * do nothing.
 */
public final class LifecycleRequestManagerListener implements LifecycleListener {
    public final com.bumptech.glide.manager.a lifecycleManager;
    public final TrackedLifecycle requestTracker;

    public LifecycleRequestManagerListener(com.bumptech.glide.manager.a manager, TrackedLifecycle lifecycle) {
        this.lifecycleManager = manager;
        this.requestTracker = lifecycle;
    }

    @Override
    public final void onDestroy() {
        this.lifecycleManager.a.remove(this.requestTracker);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
