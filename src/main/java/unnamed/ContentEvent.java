package unnamed;

/**
 * Carries text content. Posted on the app's event bus.
 */
public class ContentEvent {
    public String content;

    public ContentEvent() {
    }

    public ContentEvent(String content) {
        this.content = content;
    }
}
