package unnamed;

/**
 * Handles the buttons of a ConfirmDialog that only informs (kind names the screen): either button
 * closes it.
 */
public final class DefaultListener extends ConfirmListener {

    public DefaultListener(int kind) {
        super(kind);
    }
}
