package unnamed;

/**
 * Stand-in for a back dispatcher: its registered listeners, the last one first to hear a back.
 */
public class BackDispatch {
    public final CallbackList callbacks = new CallbackList();

    /** Tells the most recently added listener; false when there is none. */
    public boolean dispatchBack() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Object listener = callbacks.get(i);
            if (listener instanceof BackListener) {
                ((BackListener) listener).onBack();
                return true;
            }
        }
        return false;
    }
}
