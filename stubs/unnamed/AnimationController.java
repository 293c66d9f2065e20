package unnamed;

import android.animation.ValueAnimator;

/**
 * Stand-in for RecyclerView's FastScroller as its hide runnable uses it: the show/hide animator
 * and the animation state (0 hidden, 1 showing, 2 shown, 3 hiding).
 */
public final class AnimationController {
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int state;
}
