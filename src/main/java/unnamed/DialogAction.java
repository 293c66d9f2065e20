package unnamed;

/**
 * Handler of a ConfirmDialog's buttons (its listener field). Kind 7 (the home screen's "invalid
 * transfer code" notice) only closes the dialog, whichever button is tapped.
 */
public class DialogAction {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
