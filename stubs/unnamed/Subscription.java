package unnamed;

/**
 * Stand-in for a library subscription: the observer it feeds, until it is cancelled.
 */
public final class Subscription {
    public final Observer observer;
    public volatile boolean cancelled;

    public Subscription(Observer observer) {
        this.observer = observer;
    }

    public void cancel() {
        cancelled = true;
    }
}
