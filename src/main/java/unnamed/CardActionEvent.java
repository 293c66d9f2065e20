package unnamed;

/**
 * An action taken on the card in the card's "more" screen ("TYPE_COPY" or "TYPE_DELETE"), posted on
 * the app's event bus. It is a {@link CardEvent}, which is what the card screen reads.
 */
public class CardActionEvent extends CardEvent {

    public CardActionEvent(String type) {
        super(type);
    }
}
