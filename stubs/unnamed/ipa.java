package unnamed;

/**
 * Stand-in for the GMS tasks implementation as the cloud-messaging client chains it: a result or
 * a failure, and the listeners run once it is complete.
 */
public class ipa {
    public final Queue b = new Queue();
    public Object result;
    public Exception failure;
    public boolean complete;

    public void fail(Exception error) {
        failure = error;
        complete = true;
    }

    public void set(Object value) {
        result = value;
        complete = true;
    }

    /** Runs the queued listeners if the task is complete. */
    public void r() {
        if (complete) {
            b.flush(this);
        }
    }

    /** The listener queue. */
    public static final class Queue {
        private final java.util.List<cp9> listeners = new java.util.ArrayList<>();

        public synchronized void j(cp9 listener) {
            listeners.add(listener);
        }

        synchronized void flush(ipa task) {
            for (cp9 listener : listeners) {
                listener.onComplete(task);
            }
            listeners.clear();
        }
    }
}
