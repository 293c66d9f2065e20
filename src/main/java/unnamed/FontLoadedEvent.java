package unnamed;

/**
 * Carries the local path of a font that finished loading. Posted on the app's event bus.
 */
public class FontLoadedEvent {
    public String fontPath;

    public FontLoadedEvent(String fontPath) {
        this.fontPath = fontPath;
    }
}
