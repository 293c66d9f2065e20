package unnamed;

/**
 * Stand-in for the coroutine library's ChannelResult (a boxed receive result): the value
 * received, or a ClosedReceiveResult when the channel was closed.
 */
public final class ReceiveResult {
    public final Object holder;

    public ReceiveResult(Object holder) {
        this.holder = holder;
    }

    public boolean isClosed() {
        return holder instanceof ClosedReceiveResult;
    }

    @Override
    public String toString() {
        return isClosed() ? holder.toString() : "Value(" + holder + ")";
    }
}
