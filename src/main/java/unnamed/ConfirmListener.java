package unnamed;

/**
 * Handler of a ConfirmDialog's buttons (its listener field). Kind 7 (the home screen's "card was
 * deleted" notice) only closes the dialog, whichever button is tapped.
 */
public class ConfirmListener {
    public final int kind;

    public ConfirmListener(int kind) {
        this.kind = kind;
    }

    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
