package unnamed;

/**
 * Posted when the page to record is ready.
 */
public class ReadyEvent {
}
