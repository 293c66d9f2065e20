package unnamed;

/**
 * Stand-in for Compose's SetComposingRegionCommand: an edit given by two numbers (a range, or lengths before and after
 * the cursor).
 */
public final class ComposingRegionEdit implements TextEdit {
    public final int first;
    public final int second;

    public ComposingRegionEdit(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(" + first + ", " + second + ')';
    }
}
