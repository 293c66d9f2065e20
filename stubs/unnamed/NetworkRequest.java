package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Volley's Request as its delivery reads it: a lock, whether the response was
 * delivered, and the markers of its life.
 */
public class NetworkRequest {
    public final Object lock = new Object();
    public boolean delivered;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String marker) {
        synchronized (markers) {
            markers.add(marker);
        }
    }
}
