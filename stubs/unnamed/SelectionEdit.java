package unnamed;

/**
 * Stand-in for Compose's SetSelectionCommand: an edit given by two numbers (a range, or lengths before and after
 * the cursor).
 */
public final class SelectionEdit implements TextEdit {
    public final int first;
    public final int second;

    public SelectionEdit(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(" + first + ", " + second + ')';
    }
}
