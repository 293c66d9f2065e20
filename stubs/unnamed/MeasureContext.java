package unnamed;

/**
 * Stand-in for Compose's MeasureScope: a density and the layout direction.
 */
public class MeasureContext extends DensityScope {
    private final LayoutDir layoutDirection;

    public MeasureContext(float density, LayoutDir layoutDirection) {
        super(density);
        this.layoutDirection = layoutDirection;
    }

    public LayoutDir getLayoutDirection() {
        return layoutDirection;
    }

    /** The result of a measurement: this size, these alignment lines, placed by placement. */
    public MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, PlaceAction placement) {
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
