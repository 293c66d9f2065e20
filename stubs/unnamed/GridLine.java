package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's LazyGridSpanLayoutProvider.LineConfiguration: the index of the line's
 * first item and the span of each of its items.
 */
public final class GridLine {
    public final int firstIndex;
    public final List spans;

    public GridLine(int firstIndex, List spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
