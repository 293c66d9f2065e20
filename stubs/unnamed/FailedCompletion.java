package unnamed;

/**
 * Stand-in for kotlinx's CompletedExceptionally: a completion with a failure cause.
 */
public final class FailedCompletion {
    public final boolean handled;
    public final Throwable cause;

    public FailedCompletion(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
