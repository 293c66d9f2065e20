package unnamed;

/**
 * Stand-in for Compose's Transition.TransitionAnimationState (not on the class path): one value
 * animated by a transition, its velocity vector, converter and label. There is no animation clock
 * here, so a new target value is taken at once.
 */
public class ChildAnimationState {
    public final AnimatedTransition transition;
    public Object value;
    public Object targetValue;
    public Object animationSpec;
    public final AnimVector velocityVector;
    public final VectorConverter converter;
    public final String label;

    public ChildAnimationState(AnimatedTransition transition, Object initialValue, AnimVector velocityVector,
            VectorConverter converter, String label) {
        this.transition = transition;
        this.value = initialValue;
        this.targetValue = initialValue;
        this.velocityVector = velocityVector;
        this.converter = converter;
        this.label = label;
    }

    /** Moves the animation towards targetValue with the spec (here: straight to it). */
    public void updateTargetValue(Object targetValue, Object animationSpec) {
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
        this.value = targetValue;
    }
}
