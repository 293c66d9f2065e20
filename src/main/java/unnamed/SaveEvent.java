package unnamed;

/**
 * Posted when a recording was saved.
 */
public class SaveEvent {
}
