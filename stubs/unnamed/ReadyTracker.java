package unnamed;

/**
 * Stand-in for a Jetpack Compose internal that tracks whether a node is ready (state 1).
 */
public class ReadyTracker {
    public int state;
}
