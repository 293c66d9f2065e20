package unnamed;

/**
 * Stand-in for the handler of update events.
 */
public interface UpdateHandler {
    void handleUpdate(UpdateEvent event);
}
