package unnamed;

/**
 * Stand-in for Compose's target-based animation: an animation spec, the value converter, the
 * initial and target values and an initial velocity (null for none).
 */
public class BoundedRange {
    public final BoundedFactory spec;
    public final Object converter;
    public final Number initialValue;
    public final Number targetValue;
    public final Object initialVelocity;

    public BoundedRange(BoundedFactory spec, Object converter, Number initialValue, Number targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
