package unnamed;

import android.content.Intent;
import android.view.View;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.VideoRecordActivity;

/**
 * The video recorder's bus events: kind 0, the recording was saved, so the loading box closes and
 * the screen returns RESULT_OK with the video's path ("path"); kind 1, the card page is ready to
 * record, so its progress bar hides and the page counts as ready.
 */
public final class RecordEventConsumer implements Consumer<Object> {
    public final VideoRecordActivity activity;
    public final int kind;

    public RecordEventConsumer(VideoRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        if (kind == 0) {
            activity.dismissDialog();
            Intent data = new Intent();
            data.putExtra("path", activity.outputPath);
            activity.setResult(VideoRecordActivity.RESULT_OK, data);
            activity.finish();
            return;
        }
        activity.pageReady = true;
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
