package unnamed;

/**
 * Stand-in for Compose's PaddingValuesImpl: start, top, end and bottom padding in dp.
 */
public class FixedPadding implements PaddingSpec {
    public final float startPadding;
    public final float top;
    public final float endPadding;
    public final float bottom;

    public FixedPadding(float startPadding, float top, float endPadding, float bottom) {
        this.startPadding = startPadding;
        this.top = top;
        this.endPadding = endPadding;
        this.bottom = bottom;
    }

    /** The padding on the leading side: start for left-to-right, end for right-to-left. */
    public float start(LayoutDir direction) {
        return direction == LayoutDir.Ltr ? startPadding : endPadding;
    }
}
