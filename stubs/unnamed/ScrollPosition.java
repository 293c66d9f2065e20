package unnamed;

/**
 * Stand-in for Compose's lazy list/grid scroll position: first visible item and its offset.
 */
public class ScrollPosition {
    public int index;
    public int scrollOffset;

    public int index() {
        return index;
    }

    public int itemIndex() {
        return index;
    }

    public int offset() {
        return scrollOffset;
    }
}
