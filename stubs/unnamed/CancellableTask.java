package unnamed;

/**
 * Stand-in for a library task that can be cancelled once.
 */
public class CancellableTask {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
