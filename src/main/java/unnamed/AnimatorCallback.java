package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import vip.invit.anna.mvp.ui.VipActivity;

/**
 * Hides the VIP screen's loading animation once it has played through (kind 1): on the main
 * thread the animation stops and the view goes away.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final VipActivity activity;
    public final int kind;

    public AnimatorCallback(VipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.loadingView.post(() -> {
            activity.loadingView.cancelAnimation();
            activity.loadingView.setVisibility(View.GONE);
        });
    }
}
