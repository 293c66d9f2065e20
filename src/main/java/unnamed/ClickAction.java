package unnamed;

/**
 * The buttons of a plain notice dialog (kind 15: the "no map app installed" notice of the card
 * preview's navigation): either button only closes the dialog.
 */
public class ClickAction implements ConfirmDialogListener {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
