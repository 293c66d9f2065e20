package unnamed;

/**
 * Handler of a ConfirmDialog's buttons (its listener field). Kind 7 (the home screen's "invalid
 * transfer code" notice) only closes the dialog, whichever button is tapped.
 */
public class DialogAction extends ConfirmListener {

    public DialogAction(int kind) {
        super(kind);
    }
}
