package unnamed;

/**
 * Stand-in for ExoPlayer's AnalyticsListener.EventTime passed to the listeners.
 */
public class ListenerEvent {
}
