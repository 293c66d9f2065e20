package unnamed;

/**
 * Stand-in for the data-transport PersistedEvent: a stored event with its row id and context.
 */
public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecordBuilder.Event event;

    public StoredEvent(long id, EventContext context, EventRecordBuilder.Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
