package unnamed;

/**
 * Stand-in for ExoPlayer's ListenerSet.Event: delivers one event to a subscribed listener.
 */
public interface SubscriptionBinder {
    void bindSubscriber(Object subscriber, EventInfo event);
}
