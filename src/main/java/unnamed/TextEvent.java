package unnamed;

/**
 * Posted when a text module was edited.
 */
public class TextEvent {
}
