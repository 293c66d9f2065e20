package unnamed;

/**
 * The button handler of a notice dialog that only informs (kind 24: "a card needs at least one
 * page"): both buttons just close the dialog.
 */
public final class KindedListener extends ConfirmListener {

    public KindedListener(int kind) {
        super(kind);
    }
}
