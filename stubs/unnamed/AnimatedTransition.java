package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's Transition (not on the class path) as its deferred child animations use
 * it: the current and target states, the child animations it runs, and the segment between the
 * two states.
 */
public class AnimatedTransition {
    public Object current;
    public Object target;
    public final List<ChildAnimationState> animations = new ArrayList<>();

    public AnimatedTransition(Object initialState) {
        this.current = initialState;
        this.target = initialState;
    }

    public Object currentState() {
        return current;
    }

    /** The segment from the current to the target state. */
    public TransitionSegment segment() {
        return new TransitionSegment(current, target);
    }
}
