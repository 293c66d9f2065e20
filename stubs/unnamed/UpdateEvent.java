package unnamed;

/**
 * Stand-in for an update event a handler is told.
 */
public class UpdateEvent {
}
