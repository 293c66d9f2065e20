package unnamed;

/**
 * Stand-in for two library internals the merged classes share under this name: Compose's
 * VectorizedFloatAnimationSpec (a FloatAnimSpec applied to each dimension of an AnimVector; the
 * animation is not run here, so it has no duration and sits at its target) and the component
 * holder of an ads runtime, whose event recorder MultiTypeHolder reaches.
 */
public class ComponentHolder {
    public final FloatAnimSpec spec;
    public Object recorder;

    public ComponentHolder(FloatAnimSpec spec) {
        this.spec = spec;
    }

    public ComponentHolder(Object recorder) {
        this.spec = null;
        this.recorder = recorder;
    }

    public long maxDuration(AnimVector start, AnimVector end, AnimVector initialSpeed) {
        return 0L;
    }

    public AnimVector getValue(long time, AnimVector initialVelocity, AnimVector initialValue, AnimVector targetValue) {
        return targetValue;
    }

    /** At its target the value no longer moves: a zero velocity of the same size. */
    public AnimVector getVelocity(long time, AnimVector initialVelocity, AnimVector initialValue, AnimVector targetValue) {
        return initialVelocity.newInstance();
    }

    public AnimVector getEndVelocity(AnimVector start, AnimVector end, AnimVector initialSpeed) {
        return initialSpeed.newInstance();
    }
}
