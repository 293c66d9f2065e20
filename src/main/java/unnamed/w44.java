package unnamed;

/**
 * The two buttons of a ConfirmDialog: dismissDialog for cancel, onDialogConfirm for confirm. Each
 * handler dismisses the dialog itself.
 */
public interface w44 {
    void dismissDialog(ConfirmDialog dialog);

    void onDialogConfirm(ConfirmDialog dialog);
}
