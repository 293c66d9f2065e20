package unnamed;

/**
 * Stand-in for Compose's text field value as the undo history reads it: its text.
 */
public class TextRecord {
    public final String text;

    public TextRecord(String text) {
        this.text = text;
    }
}
