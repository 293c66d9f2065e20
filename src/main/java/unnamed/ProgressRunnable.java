package unnamed;

import vip.invit.anna.mvp.ui.MusicCropActivity;
import vip.invit.anna.widget.CircleProgressView;

/**
 * Shows a progress value on the main thread, picked by kind: 1 writes a CircleProgressView's
 * percentage as its text; 4 moves the music crop screen's wave marker to the playing position
 * (value in ms), the target being the crop screen's polling DispatchRunnable3.
 */
public final class ProgressRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public ProgressRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                MusicCropActivity activity = (MusicCropActivity) ((DispatchRunnable3) target).target;
                // The marker is placed as the played fraction of the whole file.
                if (activity.durationMs > 0 && activity.waveView != null) {
                    activity.waveView.setProgressNum(value / (float) activity.durationMs);
                }
                return;
            }
            default: {
                CircleProgressView view = (CircleProgressView) target;
                view.setText(value + "%");
                return;
            }
        }
    }
}
