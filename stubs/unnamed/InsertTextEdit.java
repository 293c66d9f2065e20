package unnamed;

/**
 * Stand-in for Compose's CommitTextCommand (not on the class path): the text typed and where the
 * cursor goes relative to it (1: after it).
 */
public final class InsertTextEdit {
    public final String text;
    public final int newCursorPosition;

    public InsertTextEdit(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
