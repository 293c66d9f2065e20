package unnamed;

/**
 * Stand-in for a Jetpack Compose internal callback that applies a node's pending state.
 */
public interface wx4 {
    void applyPendingState(Object event);
}
