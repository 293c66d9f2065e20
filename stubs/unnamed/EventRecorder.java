package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's event recorder: keeps each recorded event code with its time.
 */
public final class EventRecorder {
    public final List<String> events = new ArrayList<>();

    public synchronized void record(long timeMillis, String code) {
        events.add(timeMillis + ":" + code);
    }
}
