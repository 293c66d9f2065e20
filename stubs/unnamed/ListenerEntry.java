package unnamed;

/**
 * Stand-in for ExoPlayer's AnalyticsCollector event-time holder in a listener set: its tag is
 * attached to each event.
 */
public final class ListenerEntry {
    public Object tag;
}
