package unnamed;

/**
 * Stand-in for ExoPlayer's AnalyticsListener.Events: the raised events with the listener set's
 * tag.
 */
public final class WrappedEvent {
    public final EventInfo events;
    public final Object tag;

    public WrappedEvent(EventInfo events, Object tag) {
        this.events = events;
        this.tag = tag;
    }
}
