package unnamed;

/**
 * Handles the two buttons of a TipDialog (or ConfirmDialog): onCancel and onConfirm each get the
 * dialog and dismiss it themselves.
 */
public interface TipDialogListener {
    void onCancel(TipDialog dialog);

    void onConfirm(TipDialog dialog);
}
