package unnamed;

/**
 * Stand-in for a library layout listener.
 */
public interface Listener {
    void onLayoutChanged(Event event);
}
