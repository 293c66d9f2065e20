package unnamed;

/**
 * Carries the font chosen for a text. Posted on the app's event bus.
 */
public class FontChangeEvent {
    public Object font;

    public FontChangeEvent(Object font) {
        this.font = font;
    }
}
