package unnamed;

/**
 * Handles the buttons of a ConfirmDialog that only informs (kind names the screen): either button
 * closes it.
 */
public final class DefaultListener implements ConfirmDialogListener {
    public final int kind;

    public DefaultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
