package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Stand-in for the coroutine library's buffered channel state (kotlinx.coroutines 1.7's
 * BufferedChannel; the 1.6 library on the class path has none): the send/receive counter, updated
 * atomically, and the cause the channel was closed with.
 */
public class ChannelState {
    public static final AtomicLongFieldUpdater<ChannelState> COUNTER_UPDATER =
            AtomicLongFieldUpdater.newUpdater(ChannelState.class, "counter");

    public volatile long counter;
    public Throwable closeCause;

    /** What a receive on the closed channel throws: the close cause, or a closed-channel error. */
    public Throwable getReceiveException() {
        return closeCause != null ? closeCause
                : new kotlinx.coroutines.channels.ClosedReceiveChannelException("Channel was closed");
    }
}
