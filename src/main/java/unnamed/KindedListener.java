package unnamed;

/**
 * The button handler of a notice dialog that only informs (kind 24: "a card needs at least one
 * page"): both buttons just close the dialog.
 */
public final class KindedListener implements TipDialogListener {
    public final int kind;

    public KindedListener(int kind) {
        this.kind = kind;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
    }

    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
