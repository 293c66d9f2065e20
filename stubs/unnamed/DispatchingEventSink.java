package unnamed;

/**
 * Stand-in for the library's dispatching event sink: a dispatched event goes straight through its
 * serializer; a bare record has no serializer and is dropped.
 */
public final class DispatchingEventSink extends EventSink {
    @Override
    public void dispatch(EventSerializer serializer, Object channel, long timestamp) {
        serializer.write(channel, timestamp);
    }

    @Override
    public void record(Object channel, long timestamp) {
    }
}
