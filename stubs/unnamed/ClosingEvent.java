package unnamed;

/**
 * Stand-in for the event that a closing lambda receives and only null-checks.
 */
public class ClosingEvent {
}
