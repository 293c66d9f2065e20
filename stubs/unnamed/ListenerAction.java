package unnamed;

/**
 * Stand-in for a library's internal deferred action: posted to run later, it hands itself to its
 * listener.
 */
public class ListenerAction {
    public Listener listener;

    public ListenerAction(Listener listener) {
        this.listener = listener;
    }

    /** Receives the action when it runs. */
    public interface Listener {
        void onAction(ListenerAction action);
    }
}
