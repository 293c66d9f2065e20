package unnamed;

/**
 * Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand: an edit given by two numbers (a range, or lengths before and after
 * the cursor).
 */
public final class DeleteSurroundingCodePointsEdit implements TextEdit {
    public final int first;
    public final int second;

    public DeleteSurroundingCodePointsEdit(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(" + first + ", " + second + ')';
    }
}
