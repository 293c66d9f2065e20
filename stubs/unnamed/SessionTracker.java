package unnamed;

/**
 * Stand-in for a tracker whose token registry releases tokens.
 */
public interface SessionTracker {
    /** Stand-in for the tracker's token registry. */
    interface TokenRegistry {
        void release(SessionToken token);
    }

    TokenRegistry tokenRegistry();
}
