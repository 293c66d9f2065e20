package unnamed;

/**
 * Handles the buttons of a ConfirmDialog that only informs (kind names the screen): either button
 * closes it.
 */
public final class DefaultListener implements TipDialogListener {
    public final int kind;

    public DefaultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
    }
}
