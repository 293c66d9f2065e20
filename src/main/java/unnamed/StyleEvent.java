package unnamed;

/**
 * Carries the path of a text style to apply. Posted on the app's event bus.
 */
public class StyleEvent {
    public String style;

    public StyleEvent() {
    }

    public StyleEvent(String style) {
        this.style = style;
    }
}
