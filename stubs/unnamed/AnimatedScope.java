package unnamed;

/**
 * Stand-in for Compose's Transition.Segment as AnimatedVisibility reads it: whether the
 * transition runs from one visibility state to another.
 */
public interface AnimatedScope {
    boolean isTransitionBetween(Object initialState, Object targetState);
}
