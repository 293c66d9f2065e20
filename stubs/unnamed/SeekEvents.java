package unnamed;

/**
 * Stand-in for the ads SDK's "seek completed" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class SeekEvents implements ListenerEvent {
    public static final SeekEvents SEEK_COMPLETED = new SeekEvents();

    private SeekEvents() {
    }
}
