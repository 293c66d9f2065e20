package unnamed;

/**
 * Stand-in for the data-transport TransportContext.Builder.
 */
public final class EventContextBuilder {
    public String backendName;
    public byte[] extras;
    public EventPriority priority;

    public EventContextBuilder setBackendName(String name) {
        this.backendName = name;
        return this;
    }

    /**
     * No required-field check, unlike the library, which throws.
     */
    public EventContext build() {
        EventContext context = new EventContext();
        context.backendName = backendName;
        context.extras = extras;
        context.priority = priority;
        return context;
    }
}
