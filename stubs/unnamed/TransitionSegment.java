package unnamed;

/**
 * Stand-in for Compose's Transition.Segment: the initial and target state of a running transition.
 */
public class TransitionSegment {
    private final Object initial;
    private final Object target;

    public TransitionSegment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object initialState() {
        return initial;
    }

    public Object targetState() {
        return target;
    }

    /** Whether this segment goes from from to to. */
    public boolean isTransitioning(Object from, Object to) {
        return from.equals(initial) && to.equals(target);
    }
}
