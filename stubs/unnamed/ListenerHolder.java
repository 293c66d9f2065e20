package unnamed;

/**
 * Stand-in for a library holder of a listener and of the dispatcher that delivers to it.
 */
public class ListenerHolder {
    public Object listener;
    public Dispatch dispatcher;

    /** Delivers one value. */
    public interface Dispatch {
        void dispatch(Object value);
    }
}
