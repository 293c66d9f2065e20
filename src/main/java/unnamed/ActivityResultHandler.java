package unnamed;

/**
 * Told the result of an activity started for a billing flow (an ActivityResultCallback).
 */
public interface ActivityResultHandler {
    void onBillingResult(Object result);
}
