package unnamed;

/**
 * Stand-in for the event a cancellation listener is told.
 */
public class CancelEvent {
}
