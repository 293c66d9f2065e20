package unnamed;

/**
 * Stand-in for a listener registered with a back dispatcher.
 */
public interface BackListener {
    void onBack();
}
