package unnamed;

/**
 * Stand-in for Compose's SetComposingTextCommand: the text it inserts and where the cursor goes after it.
 */
public final class ComposingTextEdit implements TextEdit {
    /** The inserted text (Compose's AnnotatedString, of which only the plain text is kept). */
    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }

    public final Text text;
    public final int newCursorPosition;

    public ComposingTextEdit(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + text.content + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
