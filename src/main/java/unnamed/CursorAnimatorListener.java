package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import vip.invit.anna.video2.VideoToMusicEditActivity;

/**
 * Moves the play-position cursor of a video trim screen (kind 1: VideoToMusicEditActivity) to
 * each value of its progress animator, as the cursor's left margin in pixels.
 */
public final class CursorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final FrameLayout.LayoutParams params;

    public CursorAnimatorListener(int kind, Object target, FrameLayout.LayoutParams params) {
        this.kind = kind;
        this.target = target;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        VideoToMusicEditActivity activity = (VideoToMusicEditActivity) target;
        params.leftMargin = (Integer) animation.getAnimatedValue();
        activity.positionIcon.setLayoutParams(params);
    }
}
