/*
 * Runs a callback once after a delay through a ScheduledExecutorService, and lets the caller
 * cancel it and tell the owning host. A delay above zero schedules a UiThreadTask that carries
 * this object, the owner and the callback. cancel can succeed only once, and each success reports
 * the callback to owner.finish with false.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedCallback {
    public final CallbackHost owner;
    public final ScheduledCallback callback;
    /**
     * Lets cancel take effect at most once, even when it is called from several threads.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public volatile ScheduledFuture scheduledFuture;

    public DelayedCallback(CallbackHost owner, ScheduledExecutorService scheduledExecutorService, long delayMs, ScheduledCallback callback) {
        this.callback = callback;
        this.owner = owner;
        // With a zero or negative delay nothing is scheduled and scheduledFuture stays null.
        if (delayMs > 0) {
            scheduledFuture = scheduledExecutorService.schedule(new UiThreadTask(29,  this, owner, callback), delayMs, TimeUnit.MILLISECONDS);
        }
    }

    public final void cancel() {
        if (cancelled.compareAndSet(false, true)) {
            if (scheduledFuture != null) {
                // Passing false lets a task that is already running finish without being
                // interrupted.
                scheduledFuture.cancel(false);
            }

            owner.finish(callback, false);
        }
    }
}
