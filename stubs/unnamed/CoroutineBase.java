package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx's AbstractCoroutine as the channel jobs extend it: the parent context,
 * cancellation once, and the completion hooks that subclasses give.
 */
public abstract class CoroutineBase {
    public final CoroutineContext context;
    public final boolean active;
    private volatile boolean cancelled;
    private volatile Throwable cancelCause;

    public CoroutineBase(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Throwable getCancelCause() {
        return cancelCause;
    }

    /** The message of a cancellation exception made for this job. */
    public String cancellationMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    /** Cancels the job once; the exceptional completion hook gets the cause. */
    public void cancelCoroutine(Throwable cause) {
        if (cancelled) {
            return;
        }
        cancelled = true;
        cancelCause = cause;
        completeExceptionally(false, cause);
    }

    public abstract void cancelWith(CancellationException cause);

    public abstract void completeExceptionally(boolean handled, Throwable cause);

    public abstract void complete(Object value);
}
