package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx's JobCancellationException: a cancellation naming its job.
 */
public class JobCancelledException extends CancellationException {
    public final transient Object job;

    public JobCancelledException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
