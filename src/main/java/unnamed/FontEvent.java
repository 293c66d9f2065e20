package unnamed;

/**
 * Posted when a font finished downloading.
 */
public class FontEvent {
}
