package unnamed;

/**
 * Stand-in for the ads SDK's "playback completed" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class PlayerEvents implements ListenerEvent {
    public static final PlayerEvents COMPLETED = new PlayerEvents();

    private PlayerEvents() {
    }
}
