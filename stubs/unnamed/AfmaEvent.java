package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ads SDK's AFMA event: a name, a timestamp and a reason, as JSON.
 */
public class AfmaEvent {
    public final String name;
    public long timestamp;
    public String reason;

    public AfmaEvent(String name) {
        this.name = name;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", name);
            json.put("timestamp", timestamp);
            if (reason != null) {
                json.put("reason", reason);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
