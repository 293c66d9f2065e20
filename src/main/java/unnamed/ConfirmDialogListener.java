package unnamed;

/**
 * Handles the buttons of a ConfirmDialog: the cancel button calls dismissDialog, the confirm
 * button onConfirm or onDialogAction. A handler overrides the pair it uses; one it leaves out
 * just dismisses the dialog.
 */
public interface ConfirmDialogListener {

    default void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onDialogAction(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
