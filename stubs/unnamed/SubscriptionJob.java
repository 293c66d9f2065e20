package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stand-in for Mavericks' subscription handle (Mavericks is not on the class path).
 * A subscription of a view to its view model's state (see MvrxViewModel.resolveSubscription):
 * the coroutine Job that collects it.
 */
public final class SubscriptionJob {
    public final Job job;

    public SubscriptionJob(Job job) {
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    public void cancel() {
        job.cancel(null);
    }
}
