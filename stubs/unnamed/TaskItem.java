package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Volley's Request as its delivery step sees it: markers for the request's log and
 * whether its response was delivered.
 */
public class TaskItem {
    public final List<String> markers = new ArrayList<>();
    public boolean responseDelivered;

    public void markDelivered() {
        responseDelivered = true;
    }

    public void addMarker(String tag) {
        markers.add(tag);
    }

    public boolean canceled;
    public Object delivered;

    public boolean isCanceled() {
        return canceled;
    }

    public void finish(String tag) {
        markers.add(tag);
    }

    public void deliverResponse(Object result) {
        delivered = result;
    }

    public void deliverError(Object error) {
        delivered = error;
    }
}
