package unnamed;

/**
 * Stand-in for the coroutine library's closed channel result (ChannelResult.Closed): the receive
 * failed because the channel closed, with the cause.
 */
public final class ClosedReceiveResult {
    public final Throwable cause;

    public ClosedReceiveResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
