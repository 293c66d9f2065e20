package unnamed;

/**
 * A picked media item: type "img" or "video". Posted on the app's event bus.
 */
public class MediaEvent {
    public String type;

    public MediaEvent(String type) {
        this.type = type;
    }
}
