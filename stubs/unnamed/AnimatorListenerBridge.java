package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Stand-in for androidx's ViewPropertyAnimatorCompat listener adapter (the merged class's kind 3):
 * forwards a view animation's start, end and cancel to a ViewPropertyAnimatorListener with the view.
 */
public final class AnimatorListenerBridge extends AnimatorListenerAdapter {
    public final int kind;
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public AnimatorListenerBridge(int kind, ViewPropertyAnimatorListener listener, View view) {
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.listener.onAnimationCancel(this.view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.listener.onAnimationStart(this.view);
    }
}
