package unnamed;

/**
 * Stand-in for kotlinx's onReceive select clause of a buffered channel.
 */
public final class ReceiveClause {
    public final ChannelBuffer buffer;

    public ReceiveClause(ChannelBuffer buffer) {
        this.buffer = buffer;
    }
}
