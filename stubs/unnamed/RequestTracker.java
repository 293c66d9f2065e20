package unnamed;

/**
 * Stand-in for the ads SDK's request tracker component (no member is called).
 */
public final class RequestTracker {
}
