package unnamed;

import android.view.View;
import android.view.animation.Animation;

import vip.invit.anna.mvp.ui.CardDesignActivity;

/**
 * Listens to an animation of the card editor. Kind 0: the page preview's fade-in when a page
 * settles in the thumbnail strip; when it ends the preview stays shown until ActionRunnable kind 6
 * hides it two seconds later.
 */
public class AnimationListenerDispatcher implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public AnimationListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        CardDesignActivity activity = (CardDesignActivity) ((ScrollListenerDispatcher) target).target;
        if (activity.tipImageView != null) {
            activity.tipImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
