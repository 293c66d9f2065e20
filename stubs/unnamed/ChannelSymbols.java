package unnamed;

/**
 * Stand-in for the coroutine library's channel markers (kotlinx.coroutines 1.7, not on the class
 * path): CHANNEL_CLOSED is what a select clause gets from a closed channel.
 */
public final class ChannelSymbols {
    public static final Object CHANNEL_CLOSED = new Marker("CHANNEL_CLOSED");

    private ChannelSymbols() {
    }

    /** A named marker object. */
    public static final class Marker {
        public final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<" + name + ">";
        }
    }
}
