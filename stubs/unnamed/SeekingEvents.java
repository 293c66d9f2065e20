package unnamed;

/**
 * Stand-in for the ads SDK's "seeking" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class SeekingEvents implements ListenerEvent {
    public static final SeekingEvents SEEKING = new SeekingEvents();

    private SeekingEvents() {
    }
}
