package unnamed;

/**
 * An action on a card: type "TYPE_COPY" or "TYPE_DELETE". Posted on the app's event bus.
 */
public class CardEvent {
    public String type;

    public CardEvent(String type) {
        this.type = type;
    }
}
