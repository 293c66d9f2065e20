package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;

/**
 * Delayed or background steps of two screens, picked by the screen and kind.
 * Share screen: 0 and 1, after the video recorder or the activation screen was opened, mark the
 * screen to check the activation again when it comes back (reloadOnResume); 2, after the first
 * recording, asks for a rating in the store; 3, a second after the screen opened, starts the ads
 * SDK.
 * Video recorder: 0, the card music has no length, so the export stops with the failure toast;
 * 1, the encoder thread: while recording, each frame of the page goes to the H.264 encoder.
 */
public final class ActivityRunnable implements Runnable, TipDialogListener {
    private static final String TAG = "ActivityRunnable";
    /** Time between two encoded frames of the recorder (20 frames a second). */
    private static final long FRAME_MS = 50L;

    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity instanceof ShareActivity) {
            runShare((ShareActivity) activity);
        } else {
            runRecorder((VideoRecordActivity) activity);
        }
    }

    private void runShare(final ShareActivity share) {
        switch (kind) {
            case 2: {
                TipDialog dialog = new TipDialog(share);
                dialog.message = share.getString(R.string.text_give_star_tip);
                dialog.positiveText = share.getString(R.string.ok);
                dialog.negativeText = share.getString(R.string.cancel);
                dialog.listener = this;
                dialog.show();
                return;
            }
            case 3:
                if (share.shareTitle != null) {
                    // the title box may have taken focus: the keyboard stays closed until tapped
                    InputMethodManager imm = (InputMethodManager) share.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(share.shareTitle.getWindowToken(), 0);
                    }
                }
                MobileAds.initialize(share, status -> Log.d(TAG, "ads ready"));
                return;
            default:
                share.reloadOnResume = true;
        }
    }

    /** The rating box's confirm button: opens the app's page in the store, when there is one. */
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception ignored) {
            // no store app: nothing to open
        }
    }

    private void runRecorder(final VideoRecordActivity recorder) {
        if (kind == 0) {
            recorder.dismissDialog();
            ToastUtils.show(recorder.getString(R.string.text_record_faild));
            return;
        }
        while (recorder.recording && !recorder.cancelled) {
            final byte[][] frame = new byte[1][];
            final CountDownLatch captured = new CountDownLatch(1);
            // the page is drawn on the main thread only
            recorder.runOnUiThread(() -> {
                try {
                    Bitmap bitmap = recorder.captureWebView();
                    if (bitmap != null) {
                        frame[0] = VideoRecordActivity.toYuv420(bitmap);
                    }
                } finally {
                    captured.countDown();
                }
            });
            try {
                if (!captured.await(1, TimeUnit.SECONDS)) {
                    continue;
                }
                if (frame[0] != null && recorder.recording) {
                    recorder.encodeFrame(frame[0]);
                }
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (RuntimeException e) {
                // the encoder was stopped or refused the frame: the recording ends here
                Log.w(TAG, "frame not encoded", e);
                return;
            }
        }
    }
}
