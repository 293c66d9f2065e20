package unnamed;

/**
 * Stand-in for the ads SDK's "playback error" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class ErrorEvents implements ListenerEvent {
    public static final ErrorEvents ERROR = new ErrorEvents();

    private ErrorEvents() {
    }
}
