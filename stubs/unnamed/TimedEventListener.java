package unnamed;

/**
 * Stand-in for a media/script engine's event listener interface: an event due at a time, and
 * handle(listener) that delivers a stored event to one listener.
 */
public interface TimedEventListener {
    void onTimedEvent(long time, TimedEvent event);

    void handle(Object listener);
}
