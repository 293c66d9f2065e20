package unnamed;

/**
 * Stand-in for one entry of Compose's text undo history: the text value it restores.
 */
public class UndoEntry {
    public final TextRecord record;

    public UndoEntry(TextRecord record) {
        this.record = record;
    }
}
