package unnamed;

/**
 * Stand-in for the ads SDK's app-event listener (not on the class path): told an event's name and
 * its message, as EventBroadcaster passes them on to its listeners.
 */
public interface AppEventDispatcher {
    void dispatchEvent(String eventName, String eventMessage);
}
