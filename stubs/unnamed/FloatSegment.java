package unnamed;

/**
 * Stand-in for Compose's FloatSpringSpec as a segment: damping ratio, stiffness and the
 * visibility threshold.
 */
public class FloatSegment implements Segment {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSegment(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
