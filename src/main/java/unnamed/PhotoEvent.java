package unnamed;

/**
 * Posted when a photo for a module was chosen.
 */
public class PhotoEvent {
}
