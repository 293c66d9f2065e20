package unnamed;

/**
 * Stand-in for the ads SDK's "buffering" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class BufferingEvents implements ListenerEvent {
    public static final BufferingEvents BUFFERING = new BufferingEvents();

    private BufferingEvents() {
    }
}
