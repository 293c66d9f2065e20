package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's recording event sink: it keeps each event (channel, timestamp) in
 * order, whether recorded or dispatched.
 */
public final class RecordingEventSink extends EventSink {
    public final List<Object[]> events = new ArrayList<>();

    @Override
    public synchronized void dispatch(EventSerializer serializer, Object channel, long timestamp) {
        record(channel, timestamp);
    }

    @Override
    public synchronized void record(Object channel, long timestamp) {
        events.add(new Object[] {channel, timestamp});
    }
}
