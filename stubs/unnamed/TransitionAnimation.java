package unnamed;

/**
 * Stand-in for Compose's InfiniteTransition.TransitionAnimationState: one animated value, its
 * animation, and whether it must restart or has finished.
 */
public class TransitionAnimation {
    /** Stand-in for Compose's TargetBasedAnimation: value by play time (nanoseconds). */
    public abstract static class Animation {
        /** The value at the end. */
        public final Object targetValue;

        protected Animation(Object targetValue) {
            this.targetValue = targetValue;
        }

        public abstract Object valueAt(long playTimeNanos);

        public abstract boolean isFinishedAt(long playTimeNanos);
    }

    /** A linear float animation from start to target over a duration. */
    public static final class LinearAnimation extends Animation {
        public final float start;
        public final float target;
        public final long durationNanos;

        public LinearAnimation(float start, float target, long durationNanos) {
            super(target);
            this.start = start;
            this.target = target;
            this.durationNanos = durationNanos;
        }

        @Override
        public Object valueAt(long playTimeNanos) {
            float fraction = durationNanos <= 0 ? 1.0f : Math.min(1.0f, Math.max(0.0f, playTimeNanos / (float) durationNanos));
            return start + (target - start) * fraction;
        }

        @Override
        public boolean isFinishedAt(long playTimeNanos) {
            return playTimeNanos >= durationNanos;
        }
    }

    public final InfiniteTransitionState parent;
    public final Animation animation;
    public final MutableValueState valueState;
    public boolean restartPending = true;
    public boolean finished;
    public long startOffset;

    public TransitionAnimation(InfiniteTransitionState parent, Animation animation, Object initialValue) {
        this.parent = parent;
        this.animation = animation;
        this.valueState = new MutableValueState(initialValue);
    }
}
