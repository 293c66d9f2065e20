package unnamed;

/**
 * Stand-in for Compose's OwnerScope: the target whose state reads a SubscriptionHolder observes.
 */
public interface DataFlow {
}
