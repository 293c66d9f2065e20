package unnamed;

/**
 * Stand-in for ExoPlayer's internal renderer event dispatcher: the handler that events are posted
 * on, or null when nobody listens.
 */
public class EventDispatcher {
    public Object handler;
}
