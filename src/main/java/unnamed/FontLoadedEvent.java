package unnamed;

/**
 * Carries the local path of a font that finished loading. Posted on the app's event bus.
 * It is a {@link FontEvent}, which the font screen listens for.
 */
public class FontLoadedEvent extends FontEvent {
    public String fontPath;

    public FontLoadedEvent(String fontPath) {
        this.fontPath = fontPath;
    }
}
