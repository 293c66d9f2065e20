package unnamed;

/**
 * Stand-in for Compose's Oklab-like colour vector used by colour interpolation: three components
 * and an alpha.
 */
public final class LmsColor {
    public final float first;
    public final float second;
    public final float third;
    public final float alpha;

    public LmsColor(float first, float second, float third, float alpha) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.alpha = alpha;
    }
}
