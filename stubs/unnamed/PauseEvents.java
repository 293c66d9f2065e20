package unnamed;

/**
 * Stand-in for the ads SDK's "paused" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class PauseEvents implements ListenerEvent {
    public static final PauseEvents PAUSED = new PauseEvents();

    private PauseEvents() {
    }
}
