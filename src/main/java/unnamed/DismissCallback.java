package unnamed;

/**
 * A plain cancel: onCancel, which is also CancelListener's onCanceled.
 */
public interface DismissCallback extends CancelListener {
    void onCancel();

    @Override
    default void onCanceled() {
        onCancel();
    }
}
