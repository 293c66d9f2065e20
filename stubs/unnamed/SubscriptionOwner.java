package unnamed;

/**
 * Stand-in for the subject that keeps its subscriptions and drops one when it is disposed.
 */
public interface SubscriptionOwner {
    void remove(CancellableSubscription subscription);
}
