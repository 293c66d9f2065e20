package unnamed;

/**
 * Stand-in for the ads SDK's merged listener call (kind 27: an app event) that a TypedHolder's
 * listener set hands to each listener: the event's name and message.
 */
public final class EventCall implements ListenerEvent {
    public final int kind;
    public final String eventName;
    public final String eventMessage;

    public EventCall(int kind, String eventName, String eventMessage) {
        this.kind = kind;
        this.eventName = eventName;
        this.eventMessage = eventMessage;
    }
}
