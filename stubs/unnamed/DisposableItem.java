package unnamed;

/**
 * Stand-in for the disposable type of a subscription that its owner tracks.
 */
public interface DisposableItem {
    void dispose();
}
