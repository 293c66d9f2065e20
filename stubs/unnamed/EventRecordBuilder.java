package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the data-transport EventInternal.Builder: copies an event and adds metadata.
 */
public final class EventRecordBuilder {
    private final Map<String, String> metadata = new HashMap<>();

    public EventRecordBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public Event build() {
        Event event = new Event();
        event.metadata.putAll(metadata);
        return event;
    }

    /** Stand-in for EventInternal: an event with its metadata. */
    public static final class Event {
        public final Map<String, String> metadata = new HashMap<>();

        public EventRecordBuilder toBuilder() {
            EventRecordBuilder builder = new EventRecordBuilder();
            builder.metadata.putAll(metadata);
            return builder;
        }
    }
}
