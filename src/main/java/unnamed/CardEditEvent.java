package unnamed;

/**
 * Carries the result of editing the card. Posted on the app's event bus.
 */
public class CardEditEvent {
    public Object result;

    public CardEditEvent(Object result) {
        this.result = result;
    }
}
