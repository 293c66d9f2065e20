package unnamed;

/**
 * Stand-in for the ads SDK's runnable that ActivityLifecycleTask posts on the UI thread when its
 * activity is restored (kind 1) or stopped (kind 0). Ads load nothing here, so there is no ad
 * page to resume or pause.
 */
public final class LifecycleRunnable implements Runnable {
    public final ActivityLifecycleTask task;
    public final int kind;

    public LifecycleRunnable(ActivityLifecycleTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No ad page is shown, so nothing is resumed or paused.
    }
}
