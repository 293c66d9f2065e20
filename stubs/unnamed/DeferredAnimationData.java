package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Transition.DeferredAnimation.DeferredAnimationData (not on the class
 * path): a child animation with the function giving the target value of a state (configFactory)
 * and the one giving the animation spec of a segment (transformer). Its value is the animation's.
 */
public class DeferredAnimationData implements ValueState {
    public final LazyValueProvider owner;
    public final ChildAnimationState animation;
    public Function1 transformer;
    public Function1 configFactory;

    public DeferredAnimationData(LazyValueProvider owner, ChildAnimationState animation, Function1 transformer,
            Function1 configFactory) {
        this.owner = owner;
        this.animation = animation;
        this.transformer = transformer;
        this.configFactory = configFactory;
    }

    /** Points the animation at the target state's value, with the segment's spec. */
    public void update(TransitionSegment segment) {
        Object target = configFactory.invoke(segment.targetState());
        Object spec = transformer.invoke(segment);
        animation.updateTargetValue(target, spec);
    }

    @Override
    public Object getValue() {
        return animation.value;
    }
}
