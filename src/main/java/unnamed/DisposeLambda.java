package unnamed;

/**
 * The disposers that the merged Compose effect lambdas (DispatchLambda) return: each undoes what
 * its effect set up, chosen by kind: 8 detaches a child draw observer, 10 removes a draw listener.
 * Kinds 9 (read observer), 11 (web view page indicator) and 12 (window insets holder) are not
 * undone here: there is no Compose runtime in this build to dispose them.
 */
public final class DisposeLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Undoes the effect. */
    public void dispose() {
        switch (kind) {
            case 8:
                ((DrawObserver) first).children.remove(second);
                return;
            case 10:
                ((DrawObserver) first).listeners.remove(second);
                return;
            default:
                return;
        }
    }
}
