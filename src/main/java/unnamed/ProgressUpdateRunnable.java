package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.VipActivity;
import vip.invit.anna.video2.VideoToMusicEditActivity;

/**
 * Delayed and repeated tasks, chosen by kind. 0: the play-range loop of VideoToMusicEditActivity
 * (once playback reaches the range end it seeks back to the range start; checked every second).
 * 3: shows VipActivity's preselected goods item once the list is laid out. 9: enables the web pay
 * page's button again after its tap. 17: the write check of a TypedHolder's serializer.
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressUpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                VideoToMusicEditActivity activity = (VideoToMusicEditActivity) target;
                long position = activity.videoView.getCurrentPosition();
                if (activity.endMs > activity.startMs && position >= activity.endMs) {
                    activity.videoView.seekTo((int) activity.startMs);
                    // The position cursor starts its sweep over the range again with the video.
                    if (activity.progressAnimator != null) {
                        activity.progressAnimator.cancel();
                    }
                    activity.startProgressAnimation();
                }
                activity.mainHandler.postDelayed(this, 1000);
                return;
            }
            case 3: {
                VipActivity activity = (VipActivity) target;
                if (activity.goodsList != null && activity.selectedIndex < activity.goodsItems.size()) {
                    activity.goodsList.smoothScrollToPosition(activity.selectedIndex);
                }
                return;
            }
            case 9:
                ((View) target).setEnabled(true);
                return;
            default:
                ((TypedHolder) target).verifyWrittenLength();
                return;
        }
    }
}
