package unnamed;

/**
 * Stand-in for the ads SDK's request monitor component (no member is called).
 */
public final class RequestMonitor {
}
