package unnamed;

/**
 * Stand-in for a merged library node class (the int is the merged kind): in kind 18, a cell of
 * Compose's undo history list, holding its value and the next cell.
 */
public final class LinkedCell {
    public final int kind;
    public Object value;
    public Object next;

    public LinkedCell(int kind, boolean unused) {
        this.kind = kind;
    }
}
