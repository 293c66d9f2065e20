package unnamed;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.VideoRecordActivity;

/**
 * The video recorder's music step, on the main thread (RecordResultHandler picks the kind):
 * 1, music is off, so the recorded video is handed on as it is; 4, the music is in the video, which
 * is handed on; 0, 2, 3 and 5, the music or a merge failed, so the loading box closes with the
 * failure toast (the screen then closes).
 */
public final class RecordUiTask implements Runnable {
    public final VideoRecordActivity activity;
    public final int kind;

    public RecordUiTask(VideoRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                activity.outputPath = activity.recordedPath;
                SharedCaches.cache.post(new SaveEvent());
                return;
            case 4:
                // RecordEventConsumer kind 0 returns outputPath as the screen's result
                SharedCaches.cache.post(new SaveEvent());
                return;
            default:
                activity.dismissDialog();
                ToastUtils.show(activity.getString(R.string.text_record_faild) + kind);
        }
    }
}
