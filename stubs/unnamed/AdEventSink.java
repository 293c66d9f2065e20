package unnamed;

/**
 * Stand-in for a listener told an ads event payload.
 */
public interface AdEventSink {
    void onAdEvent(EventPayload payload);
}
