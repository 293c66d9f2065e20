/*
 * Bridges animator callbacks to an AnimationHost's target by toggling its animating flag, with one
 * instance per direction chosen by mode. A mode-0 listener sets the flag when the animation
 * starts, and a mode-1 listener clears it when the animation ends. Every other callback falls
 * through to the adapter's empty implementation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    // 0 reports the start of the animation, 1 reports its end
    public final int mode;
    public final AnimationHost host;

    public AnimationStateListener(AnimationHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // A mode-0 listener takes the default branch here, so clearing the flag needs a separate
        // mode-1 listener attached to the same animator.
        switch (this.mode) {
            case 1:
                this.host.target.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.host.target.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
