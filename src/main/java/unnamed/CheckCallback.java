package unnamed;

/**
 * Told an activity's result (an ActivityResultCallback) or that a pending task was cancelled.
 */
public interface CheckCallback {
    void onActivityResult(Object result);

    void onCancelled(CancelEvent event);
}
