package unnamed;

/**
 * Compose's VectorizedAnimationSpec shape: the value and velocity of an animation of AnimVectors
 * at a play time, its end velocity, its duration and whether it never ends.
 */
public interface VectorAnimationSpec {
    boolean isInfinite();

    long maxDuration(AnimVector start, AnimVector end, AnimVector initialVelocity);

    AnimVector getValue(long time, AnimVector initialVelocity, AnimVector initialValue, AnimVector targetValue);

    AnimVector getVelocity(long time, AnimVector initialVelocity, AnimVector initialValue, AnimVector targetValue);

    AnimVector getEndVelocity(AnimVector start, AnimVector end, AnimVector initialVelocity);
}
