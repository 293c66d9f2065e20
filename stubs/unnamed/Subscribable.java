package unnamed;

/**
 * Stand-in for a library source that an observer subscribes to; returns the subscription.
 */
public interface Subscribable {
    Object subscribe(Observer observer);
}
