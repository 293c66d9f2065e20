package unnamed;

/**
 * Handler of a ConfirmDialog's buttons (its listener field). Kind 7 (the home screen's "card was
 * deleted" notice) and kind 12 (the VIP screen's note to read the terms first, whose links open
 * the pages) only close the dialog, whichever button is tapped. DefaultListener, DialogAction,
 * PlainDialogListener, SimpleDialogListener and KindedListener are this handler under the names
 * that other screens use.
 */
public class ConfirmListener implements TipDialogListener {
    public final int kind;

    public ConfirmListener(int kind) {
        this.kind = kind;
    }

    /** target, the screen that shows the dialog, is not kept: the buttons only close it. */
    public ConfirmListener(int kind, Object target) {
        this(kind);
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
    }

    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
