package unnamed;

/**
 * Stand-in for the Compose value that a StateObserver stores and passes on when it changes.
 */
public class ObservedValue {
}
