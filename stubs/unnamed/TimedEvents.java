package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an engine's timed-event dispatcher: events are kept in the order they were due. */
public final class TimedEvents {
    public final List<Object[]> delivered = new ArrayList<>();

    public static void dispatch(long time, TimedEvent event, TimedEvents dispatcher) {
        synchronized (dispatcher.delivered) {
            dispatcher.delivered.add(new Object[]{time, event});
        }
    }
}
