package unnamed;

/**
 * Stand-in for the events that a listener set hands to each of its listeners (ExoPlayer's AnalyticsListener events and the like).
 */
public interface ListenerEvent {
}
