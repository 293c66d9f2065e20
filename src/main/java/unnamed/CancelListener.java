package unnamed;

/**
 * Single callback invoked when an operation is canceled.
 */
public interface CancelListener {
    void onCanceled();
}
