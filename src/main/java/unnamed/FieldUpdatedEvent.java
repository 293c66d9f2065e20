package unnamed;

/**
 * Carries the attributes of the field that was updated. Posted on the app's event bus.
 */
public class FieldUpdatedEvent {
    public com.google.gson.internal.LinkedTreeMap attributes;

    public FieldUpdatedEvent(com.google.gson.internal.LinkedTreeMap attributes) {
        this.attributes = attributes;
    }
}
