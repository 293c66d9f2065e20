package unnamed;

/**
 * Stand-in for Compose's LineIndex of a lazy grid (the line whose items are prefetched).
 */
public final class GridLineNumber {
    public final int value;

    public GridLineNumber(int value) {
        this.value = value;
    }
}
