package unnamed;

/**
 * Stand-in for the downstream observer that a subscription delivers to.
 */
public interface DownstreamObserver {
}
