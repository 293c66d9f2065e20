/*
 * Bundles a job's owner, context, functions and scheduler with a replaceable handle; cancel
 * reports the current state and the owner's payload to that handle.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CancellableJob {
    public JobHandle handle;

    public final JobOwner owner;
    public final JobContext context;
    public final JobFunction first;
    public final JobFunction second;
    public final JobScheduler scheduler;
    public final JobFunction third;

    /**
     * Starts at -1 and is handed unchanged to the handle when cancelling.
     */
    public int state;

    public CancellableJob(JobOwner owner, JobContext context, JobFunction first, JobFunction second, JobScheduler scheduler, JobFunction third) {
        this.owner = owner;
        this.context = context;
        this.first = first;
        this.second = second;
        this.scheduler = scheduler;
        this.third = third;
        this.state = -1;
    }

    public final void cancel() {
        // The field is read once into a local so the null check and the call see the same handle.
        JobHandle handle = this.handle;
        if (handle != null) {
            handle.notifyCancel(this.state, this.owner.payload);
            return;
        }
        DisposableHandle disposable;
        if (handle instanceof DisposableHandle) {
            disposable = (DisposableHandle) handle;
        } else {
            disposable = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** Cancels as cancel() does; no interruption or cause is passed on. */
    public final void cancel(boolean mayInterrupt, Throwable cause) {
        cancel();
    }
}
