package unnamed;

/**
 * The share type chosen after a purchase ("img", "video", "link", "system"). Posted on the app's
 * event bus.
 */
public class ShareTypeEvent {
    public String type;

    public ShareTypeEvent(String type) {
        this.type = type;
    }
}
