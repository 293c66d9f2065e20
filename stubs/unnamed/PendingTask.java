package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Play services style Task: a result that completes once (a value, an error or a
 * cancellation) and then calls its callbacks; the task is also its own completion source.
 */
public class PendingTask {
    /** Called once the task is complete. */
    public interface Callback {
        void onComplete(PendingTask task);
    }

    /** The completion side; the task completes itself. */
    public final PendingTask source = this;

    private final List<Callback> callbacks = new ArrayList<>();
    private boolean complete;
    private boolean cancelled;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public boolean trySetResult(Object value) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        fire();
        return true;
    }

    public boolean trySetException(Exception e) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        fire();
        return true;
    }

    public boolean cancel() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            cancelled = true;
        }
        fire();
        return true;
    }

    /** Adds a callback; on a complete task it is called at once. */
    public PendingTask addCallback(Callback callback) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                callbacks.add(callback);
            }
        }
        if (now) {
            callback.onComplete(this);
        }
        return this;
    }

    private void fire() {
        List<Callback> toCall;
        synchronized (this) {
            toCall = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback callback : toCall) {
            callback.onComplete(this);
        }
    }
}
