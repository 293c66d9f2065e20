package unnamed;

/**
 * Stand-in for the data-transport TransportContext: backend name, extras and priority.
 */
public final class EventContext {
    public String backendName;
    public byte[] extras;
    public EventPriority priority;

    public static EventContextBuilder builder() {
        EventContextBuilder builder = new EventContextBuilder();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }
}
