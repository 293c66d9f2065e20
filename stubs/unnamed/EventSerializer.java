package unnamed;

/**
 * Stand-in for the library serializer that a DispatchingEventSink passes each event through.
 */
public interface EventSerializer {
    void write(Object channel, long timestamp);
}
