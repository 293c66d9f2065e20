package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose's MeasureResult (not on the class path): the measured size, the alignment
 * lines and how the child is placed.
 */
public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final PlaceAction placement;

    public MeasureOutcome(int width, int height, Map alignmentLines, PlaceAction placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
