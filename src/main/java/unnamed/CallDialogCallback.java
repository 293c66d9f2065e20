package unnamed;

/**
 * A merged holder of two values chosen by kind: e.g. kind 2 holds a generated key pair and its
 * generator, and a confirm dialog's callback holds the screen it acts on as second.
 */
public final class CallDialogCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallDialogCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
