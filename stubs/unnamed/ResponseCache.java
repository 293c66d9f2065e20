package unnamed;

/**
 * Stand-in for the ads SDK's ad response cache component (no member is called).
 */
public final class ResponseCache {
}
