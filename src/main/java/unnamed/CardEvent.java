package unnamed;

/**
 * An action on a card: type "TYPE_COPY" or "TYPE_DELETE". Posted on the app's event bus.
 */
public class CardEvent {
    public String type;
    /** The module that was added to the card, when the event tells of one. */
    public vip.invit.anna.bean.CardEditInfoModuleBean module;

    public CardEvent(String type) {
        this.type = type;
    }
}
