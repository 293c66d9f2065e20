package unnamed;

/**
 * Stand-in for Compose's InfiniteTransition: its animations, the frame time it started at
 * (Long.MIN_VALUE before the first frame), whether it runs, and the state that asks for a refresh.
 */
public class InfiniteTransitionState {
    public final ItemVector animations = new ItemVector();
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableValueState runningState = new MutableValueState(Boolean.FALSE);
    public final MutableValueState refreshState = new MutableValueState(Boolean.FALSE);
}
