package unnamed;

/**
 * Stand-in for the library callback that a CancelDispatcher (selector 1) cancels when its dialog
 * is cancelled.
 */
public interface CancelCallback {
    void cancel();
}
