package unnamed;

/**
 * Stand-in for the handle a resolver returns: cancelled when its completer's future is.
 */
public final class CompletionHandle {
    public final FutureCompleter completer;
    public volatile boolean cancelled;

    public CompletionHandle(FutureCompleter completer) {
        this.completer = completer;
    }

    public void cancel() {
        cancelled = true;
    }
}
