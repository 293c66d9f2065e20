package unnamed;

/**
 * Handler of a ConfirmDialog's buttons (its listener field). Kind 7 (the home screen's "invalid
 * transfer code" notice) only closes the dialog, whichever button is tapped.
 */
public class DialogAction implements TipDialogListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
    }

    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
