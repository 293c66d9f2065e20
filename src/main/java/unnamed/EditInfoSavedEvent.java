package unnamed;

/**
 * Carries the edit info saved for a new page. Posted on the app's event bus.
 */
public class EditInfoSavedEvent {
    public Object info;

    public EditInfoSavedEvent(Object info) {
        this.info = info;
    }
}
