package unnamed;

/**
 * Handles the buttons of a ConfirmDialog: the cancel button calls handleDismiss, the confirm
 * button onDialogConfirmed. A handler overrides the pair it uses; one it leaves out just
 * dismisses the dialog.
 */
public interface DialogActionListener {

    default void handleDismiss(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onDialogConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
