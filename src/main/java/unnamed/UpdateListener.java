package unnamed;

/**
 * Told of an update event, which it hands to its handler.
 */
public interface UpdateListener {
    void onUpdate(UpdateEvent event);
}
