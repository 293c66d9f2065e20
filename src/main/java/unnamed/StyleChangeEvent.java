package unnamed;

/**
 * Posted when the text style being edited changed.
 */
public class StyleChangeEvent {
}
