package unnamed;

/**
 * Handles the two buttons of a TipDialog (or ConfirmDialog): onCancel and onConfirm each get the
 * dialog and dismiss it themselves. A handler without a cancel action leaves onCancel as it is:
 * the cancel button then just dismisses the dialog.
 */
public interface TipDialogListener {
    default void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }

    void onConfirm(TipDialog dialog);
}
