package unnamed;

/**
 * The buttons of a notice box that only informs (kind 20, e.g. "keep at least one login
 * method"): either button closes it.
 */
public final class SimpleDialogListener extends ConfirmListener {

    public SimpleDialogListener(int kind) {
        super(kind);
    }
}
