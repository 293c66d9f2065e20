package unnamed;

/**
 * Stand-in for the sending side of a kotlinx.coroutines channel as the merged MessageChannel
 * extends it (its members are declared on MessageChannel itself).
 */
public interface ChannelBase {
}
