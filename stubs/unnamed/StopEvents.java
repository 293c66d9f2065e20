package unnamed;

/**
 * Stand-in for the ads SDK's "stopped" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class StopEvents implements ListenerEvent {
    public static final StopEvents STOPPED = new StopEvents();

    private StopEvents() {
    }
}
