package unnamed;

/**
 * Stand-in for Compose's spring spec with a visibility threshold vector.
 */
public class ThresholdSpringSpec implements FloatAnimSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final AnimVector threshold;

    public ThresholdSpringSpec(float dampingRatio, float stiffness, AnimVector threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }
}
