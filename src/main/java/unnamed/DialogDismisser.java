package unnamed;

/**
 * Handles the buttons of a ConfirmDialog: the cancel button calls dismissDialog, the confirm
 * button onLoginConfirmed. A handler overrides the pair it uses; one it leaves out just dismisses
 * the dialog.
 */
public interface DialogDismisser {

    default void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onLoginConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
