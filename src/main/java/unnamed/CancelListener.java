package unnamed;

/**
 * Single callback invoked when an operation is canceled.
 */
public interface CancelListener {
    void onCanceled();

    /** The form that is also told the cancellation event; it is the same cancellation. */
    default void onCancelled(CancelEvent event) {
        onCanceled();
    }
}
