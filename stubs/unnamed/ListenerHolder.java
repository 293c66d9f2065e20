package unnamed;

/**
 * Stand-in for a library holder of a listener and of the dispatcher that delivers to it.
 */
public class ListenerHolder {
    public Object listener;
    /** The subscription and the observer of the merged error-delivery role. */
    public SubscriptionHandle disposable;
    public io.reactivex.Observer observer;
    public Dispatch dispatcher;

    /** Delivers one value. */
    public interface Dispatch {
        void dispatch(Object value);
    }
}
