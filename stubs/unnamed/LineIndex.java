package unnamed;

/**
 * Stand-in for Compose's LineIndex value class: a line of a lazy grid.
 */
public final class LineIndex {
    public final int value;

    public LineIndex(int value) {
        this.value = value;
    }
}
