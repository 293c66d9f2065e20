package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.Display;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.ScheduledFuture;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.mvp.ui.EmailLoginActivity;
import vip.invit.anna.mvp.ui.ForgetPasswordActivity;
import vip.invit.anna.video2.VideoEditActivity;

/**
 * Dispatches incoming invocations across a closed set of behavioral roles:
 * deferred-work tasks, value consumers, and completion callbacks.
 */
public final class DispatchingCallback implements TaskRunnable, Consumer, OnCompleteListener {
    /**
     * Each interface method branches on kind, and payload must be the type that branch casts to,
     * or a ClassCastException follows.
     */
    public final int kind;
    public final Object payload;

    public DispatchingCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object runTask() {
        switch (this.kind) {
            case 1: {
                // Clear dropped-event records and store the current time as the last metrics upload
                DatabaseHelper dbHelper = (DatabaseHelper) ((PerformanceReporter) this.payload).holder;
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // The delete and the update commit together. endTransaction in finally rolls both
                // back if anything throws before setTransactionSuccessful.
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    long nowMs = dbHelper.lastUploadTime.getTime();
                    // nowMs is a long, so the concatenated SQL holds only digits and an optional
                    // sign.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + nowMs).execute();
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                // Hand every record returned by the store to the deliverer
                TaskHolder holder = (TaskHolder) this.payload;
                // An empty query result delivers nothing and still returns null.
                for (MetricRecord rec : (Iterable<MetricRecord>) ((DatabaseHelper) holder.second).query(new QueryFilter(13))) {
                    ((RecordDeliverer) holder.third).deliver(rec, 1, false);
                }
                return null;
            }
        }
    }

    /** Value-consumer dispatch site (Consumer.accept). */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 2: {
                // VideoEditActivity: return the saved result, or report a failed save
                VideoEditActivity thiz = (VideoEditActivity) this.payload;
                String obj = (String) value;
                int i = VideoEditActivity.noneCode;
                // The dialog is dismissed before either outcome.
                thiz.dismissDialog();
                if (!TextUtils.isEmpty(obj)) {
                    File file = new File(thiz.gifPath);
                    // A save succeeds only when the result string is non-empty and the gifPath
                    // file exists with more than 60 bytes.
                    if (file.exists() && file.length() > 60) {
                        Intent intent = new Intent();
                        intent.putExtra("videoPath", thiz.videoPath);
                        intent.putExtra("gifPath", obj);
                        intent.putExtra("musicName", thiz.musicName);
                        // -1 is Activity.RESULT_OK.
                        thiz.setResult(-1, intent);
                        thiz.finish();
                    } else {
                        ToastUtils.showToast(thiz.getString(R.string.text_save_fail));
                    }
                } else {
                    ToastUtils.showToast(thiz.getString(R.string.text_save_fail));
                }
                return;
            }
            case 4: {
                // VideoRecordActivity: finishRecording
                ((VideoRecordActivity) ((CallbackHandler) this.payload).payload).finishRecording();
                return;
            }
            case 5: {
                // VideoRecordActivity: finishRecording
                ((VideoRecordActivity) ((RecordLimitCallback) this.payload).activity).finishRecording();
                return;
            }
            case 19: {
                // EmailLoginActivity: a LoginEvent means the sign-in is done, so the screen closes.
                ((EmailLoginActivity) this.payload).finish();
                return;
            }
            case 25: {
                // ForgetPasswordActivity: a PasswordService event means the password was reset.
                ((ForgetPasswordActivity) this.payload).finish();
                return;
            }
            default: {
                // Every other kind lands here, so value must be a Long: the recording stops.
                ((VideoRecordActivity.JSInterface) this.payload).stopRecord(String.valueOf((Long) value));
                return;
            }
        }
    }

    /** Sets the frame period in nanoseconds from the display refresh rate, with an offset of 80% of it. */
    public void applyDisplayRefreshRate(Display display) {
        FrameReleaseHelper releaser = (FrameReleaseHelper) this.payload;
        // This throws NullPointerException when payload is null.
        releaser.getClass();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // At 60 Hz this gives 16666666 ns, and the offset is 13333332 ns. Multiplying before
            // dividing keeps the precision.
            releaser.vsyncDurationNs = (long) (1E09 / refreshRate);
            releaser.vsyncOffsetNs = releaser.vsyncDurationNs * 80L / 100L;
            return;
        }
        BaseModel.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get Long.MIN_VALUE + 1 instead of a measured period.
        releaser.vsyncDurationNs = -9223372036854775807L;
        releaser.vsyncOffsetNs = -9223372036854775807L;
    }

    /** Completion-listener dispatch site (CompleteListener.onComplete). */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 7: {
                BaseModel.handleIntent((Intent) this.payload);
                return;
            }
            case 8: {
                ((PendingTask) this.payload).source.trySetResult(null);
                return;
            }
            default: {
                // Cancel the captured ScheduledFuture
                ((ScheduledFuture) this.payload).cancel(false);
                return;
            }
        }
    }
}
