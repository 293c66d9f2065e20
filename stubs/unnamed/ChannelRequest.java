package unnamed;

/**
 * Stand-in for the element (with its sender's continuation) that MessageChannel.send takes.
 */
public class ChannelRequest {
}
