package unnamed;

/**
 * The buttons of a notice box that only informs (kind 20, e.g. "keep at least one login
 * method"): either button closes it.
 */
public final class SimpleDialogListener implements TipDialogListener {
    public final int kind;

    public SimpleDialogListener(int kind) {
        this.kind = kind;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
    }

    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
