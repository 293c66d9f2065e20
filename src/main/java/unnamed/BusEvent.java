package unnamed;

/**
 * Carries a text result (empty when the request failed). Posted on the app's event bus.
 */
public class BusEvent {
    public String content;

    public BusEvent(String content) {
        this.content = content;
    }
}
