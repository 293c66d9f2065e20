package unnamed;

/**
 * Handles the two buttons of a ConfirmDialog. Each handler dismisses the dialog itself; by
 * default a button only dismisses it.
 */
public interface DialogCallback {
    default void onDialogCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onDialogConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    default void onDialogAction(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
