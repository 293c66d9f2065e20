package unnamed;

/**
 * Stand-in for ExoPlayer's PercentageRating: a rating from 0 to 100, or none (-1).
 */
public final class PercentRating implements BundleSerializable {
    public static final String KEY_PERCENT = "1";

    public final float percent;

    /** No rating. */
    public PercentRating() {
        this.percent = -1.0f;
    }

    public PercentRating(float percent) {
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("percent must be in [0, 100]");
        }
        this.percent = percent;
    }

    public boolean isRated() {
        return percent != -1.0f;
    }
}
