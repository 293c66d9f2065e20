package unnamed;

/**
 * Stand-in for kotlinx's channel helpers: closing without a cause.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static void cancelWithoutCause(ChannelBuffer buffer) {
        buffer.closeOrCancel(false, null);
    }
}
