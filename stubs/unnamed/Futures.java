package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose's MotionDurationScale lookup: the animation duration scale of a coroutine
 * context (1 when the context sets none).
 */
public final class Futures {
    /** The context element that sets a duration scale. */
    public static final class DurationScale extends kotlin.coroutines.AbstractCoroutineContextElement {
        public static final CoroutineContext.Key<DurationScale> KEY = new CoroutineContext.Key<DurationScale>() {
        };
        public final float scale;

        public DurationScale(float scale) {
            super(KEY);
            this.scale = scale;
        }
    }

    private Futures() {
    }

    public static float durationScale(CoroutineContext context) {
        DurationScale element = context.get(DurationScale.KEY);
        return element != null ? element.scale : 1.0f;
    }
}
