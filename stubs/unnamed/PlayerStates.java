package unnamed;

/**
 * Stand-in for the ads SDK's "player ready" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class PlayerStates implements ListenerEvent {
    public static final PlayerStates READY = new PlayerStates();

    private PlayerStates() {
    }
}
