package unnamed;

/**
 * Stand-in for the shutdown state value the merged lambda sets.
 */
public enum LifecycleState {
    ShutDown
}
