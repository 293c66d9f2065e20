package unnamed;

/**
 * Stand-in for Compose's Alignment: a horizontal and vertical bias.
 */
public final class ContentAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public ContentAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
