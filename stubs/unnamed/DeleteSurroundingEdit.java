package unnamed;

/**
 * Stand-in for Compose's DeleteSurroundingTextCommand: an edit given by two numbers (a range, or lengths before and after
 * the cursor).
 */
public final class DeleteSurroundingEdit implements TextEdit {
    public final int first;
    public final int second;

    public DeleteSurroundingEdit(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(" + first + ", " + second + ')';
    }
}
