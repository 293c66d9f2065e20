package unnamed;

/**
 * Stand-in for Compose's CommitTextCommand: the text it inserts and where the cursor goes after it.
 */
public final class CommitTextEdit implements TextEdit {
    /** The inserted text (Compose's AnnotatedString, of which only the plain text is kept). */
    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }

    public final Text text;
    public final int newCursorPosition;

    public CommitTextEdit(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text.content + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
