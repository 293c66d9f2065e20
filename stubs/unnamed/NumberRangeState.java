package unnamed;

/**
 * Stand-in for Compose's infinite-transition animation state as DeferredAction (other kinds)
 * updates it: the initial and target values, the animation spec, the animation made from them,
 * the value converter (source), the owning transition (status) and its bookkeeping flags.
 */
public class NumberRangeState {
    public Number lower;
    public Number upper;
    public BoundedFactory factory;
    public BoundedRange range;
    public Object source;
    public TransitionStatus status;
    public boolean consumed;
    public boolean updated;

    /** Stand-in for the owning infinite transition: its "children need a refresh" state. */
    public static class TransitionStatus {
        public final MutableValue changed = new MutableValueState(Boolean.FALSE);
    }
}
