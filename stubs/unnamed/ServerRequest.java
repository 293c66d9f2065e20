package unnamed;

/**
 * Stand-in for a library's in-flight request that ActionRunnable kind 22 cancels on timeout: the
 * task to cancel.
 */
public final class ServerRequest {
    public final Cancelable task;

    public ServerRequest(Cancelable task) {
        this.task = task;
    }
}
