package unnamed;

/**
 * Posted when the design of a page changed.
 */
public class DesignUpdateEvent {
}
