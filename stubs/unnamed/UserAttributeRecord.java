package unnamed;

/**
 * Stand-in for the measurement SDK's stored user attribute: when it was set, its value, name and origin.
 */
public class UserAttributeRecord {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public UserAttributeRecord(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
