package unnamed;

/**
 * Stand-in for the actor that holds the channel of queued updates.
 */
public class ChannelHolder {
    public Object channel;
}
