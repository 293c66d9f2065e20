package unnamed;

/**
 * Stand-in for the update that the Compose AndroidView holder applies to its view (a new layout
 * request or property value).
 */
public class StateUpdate {
    public final Object value;

    public StateUpdate(Object value) {
        this.value = value;
    }
}
