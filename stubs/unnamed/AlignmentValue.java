package unnamed;

/**
 * Stand-in for Compose's Alignment.Horizontal: a bias from -1 (start) to 1 (end).
 */
public final class AlignmentValue {
    public final float bias;

    public AlignmentValue(float bias) {
        this.bias = bias;
    }
}
