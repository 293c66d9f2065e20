package unnamed;

/**
 * Stand-in for the observer told when a client's status is cleared or updated.
 */
public interface StatusObserver {
    void onCleared();

    void onUpdated();
}
