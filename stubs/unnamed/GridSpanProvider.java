package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LazyGridSpanLayoutProvider with every item one cell wide: line n holds
 * items n * slots to n * slots + slots - 1 (fewer on the last line).
 */
public class GridSpanProvider {
    public final int slotsPerLine;
    public final int totalSize;

    public GridSpanProvider(int slotsPerLine, int totalSize) {
        this.slotsPerLine = slotsPerLine;
        this.totalSize = totalSize;
    }

    public GridLine lineConfiguration(int lineIndex) {
        int first = lineIndex * slotsPerLine;
        int count = Math.max(0, Math.min(slotsPerLine, totalSize - first));
        List spans = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            spans.add(new SpanSize(1L));
        }
        return new GridLine(first, spans);
    }
}
