package unnamed;

/**
 * Carries the result of saving the card's pages. Posted on the app's event bus.
 */
public class SaveCardEvent {
    public Object result;

    public SaveCardEvent(Object result) {
        this.result = result;
    }
}
