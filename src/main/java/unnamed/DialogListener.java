package unnamed;

/**
 * Handles the buttons of a ConfirmDialog: the cancel button calls onCancel or onDialogDismissed,
 * the confirm button onConfirm or onPermissionDialogAction. A handler overrides the pair it uses;
 * one it leaves out just dismisses the dialog.
 */
public interface DialogListener {

    default void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onDialogDismissed(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onPermissionDialogAction(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
