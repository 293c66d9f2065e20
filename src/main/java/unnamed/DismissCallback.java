package unnamed;

/**
 * Handles the buttons of a ConfirmDialog that only closes (dismissDialog) or confirms a login
 * agreement (onLoginConfirmed), and a plain cancel (onCancel, which is also CancelListener's
 * onCanceled).
 */
public interface DismissCallback extends CancelListener {
    void onCancel();

    void dismissDialog(ConfirmDialog dialog);

    void onLoginConfirmed(ConfirmDialog dialog);

    @Override
    default void onCanceled() {
        onCancel();
    }
}
