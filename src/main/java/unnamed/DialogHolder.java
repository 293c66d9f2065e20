package unnamed;

/**
 * Holds the callback that a confirm dialog's button hands its work to.
 */
public final class DialogHolder {
    public final Object callback;

    public DialogHolder(Object callback) {
        this.callback = callback;
    }
}
