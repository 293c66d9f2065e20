package unnamed;

/**
 * Stand-in for Compose's Density (androidx.compose.ui.unit.Density): converts dp to whole pixels.
 */
public class DensityScope {
    public final float density;

    public DensityScope(float density) {
        this.density = density;
    }

    /** From the composition's density and layout direction; with no density, one pixel per dp. */
    public DensityScope(LayoutDirectionInfo layoutDirection, DensityInfo density) {
        this(density != null ? density.density : 1f);
    }

    public float getDensity() {
        return density;
    }

    /** dp to pixels, rounded; an infinite size maps to Integer.MAX_VALUE. */
    public int roundToPx(float dp) {
        float px = dp * density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
