package unnamed;

/**
 * Stand-in for the concurrent-futures future that was set to fail: it holds its error.
 */
public class ErrorFuture extends PendingFuture {
    public Throwable error;

    public Throwable getError() {
        return error;
    }
}
