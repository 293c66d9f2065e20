/*
 * Steps a repeating spinner animation from one cycle to the next. On each repeat it settles the
 * ring at full progress, copies the current trims and rotation as the next cycle's starting
 * values, and moves to the next colour. When a finish was requested, the repeat clears the
 * request, restarts the animator with a 1332 ms duration and hides the arrow. Otherwise it adds
 * one to the rotation count, which a new start resets to zero.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerDrawable drawState;
    public final SpinnerRing ringState;

    public SpinnerAnimatorListener(final SpinnerDrawable drawState, final SpinnerRing ringState) {
        this.drawState = drawState;
        this.ringState = ringState;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        final SpinnerDrawable drawState = this.drawState;
        final SpinnerRing ringState = this.ringState;
        // Progress 1.0 is applied before the copy below, so the starting values for the next cycle
        // are those at the end of this one.
        drawState.applyProgress(1.0f, ringState, true);
        ringState.startingStartTrim = ringState.startTrim;
        ringState.startingEndTrim = ringState.endTrim;
        ringState.startingRotation = ringState.rotation;
        // The modulo wraps the index; with 3 colours, index 2 moves to 0.
        ringState.setColorIndex((ringState.colorIndex + 1) % ringState.colors.length);
        if (drawState.finishing) {
            drawState.finishing = false;
            // Cancelling before the new duration is set and the animator restarted makes the next
            // cycle begin from its start.
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (ringState.showArrow) {
                ringState.showArrow = false;
            }
        }
        else {
            drawState.rotationCount += 1.0f;
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.drawState.rotationCount = 0.0f;
    }
}
