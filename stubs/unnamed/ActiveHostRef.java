package unnamed;

/**
 * Stand-in for an object that points at the ListenerHost currently active (cleared on dispose).
 */
public class ActiveHostRef {
    public ListenerHost host;
}
