package unnamed;

/**
 * Posted when a photo for a module was chosen.
 */
public class PhotoEvent {
    /** The user and card the photo belongs to, and what was chosen (sent on as tracking data). */
    public int userId;
    public int cardId;
    public String extra;
}
