package unnamed;

import android.content.Intent;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.util.Locale;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.MusicCropActivity;

/**
 * Saves the span of the track that MusicCropActivity's crop view selects (ClickRouter kind 24).
 * As the source of the Observable (on the io scheduler) it cuts audioPath from the left to the
 * right handle into outputPath, keeping the audio stream as it is, and emits outputPath, or ""
 * when ffmpeg failed. As the Consumer of that answer (main thread) it closes the loading box and
 * hands the new file and its name back to the screen that opened the cropper, or says it failed.
 */
public final class CropSaveTask implements ObservableOnSubscribe<String>, Consumer<Object> {
    public final MusicCropActivity activity;
    public final String outputPath;

    public CropSaveTask(MusicCropActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        long left = activity.cropView.getLeftDuration();
        long right = activity.cropView.getRightDuration();
        // Seconds with milliseconds: a left handle at 12345 ms starts at "12.345".
        String start = String.format(Locale.US, "%.3f", left / 1000.0);
        String length = String.format(Locale.US, "%.3f", (right - left) / 1000.0);
        String[] command = {"-ss", start, "-t", length, "-i", activity.audioPath, "-vn", "-acodec", "copy", "-y", outputPath};
        FFmpegSession session = FFmpegKit.executeWithArguments(command);
        emitter.onNext(ReturnCode.isSuccess(session.getReturnCode()) ? outputPath : "");
        emitter.onComplete();
    }

    @Override
    public void accept(Object result) {
        String path = (String) result;
        activity.dismissDialog();
        if (path == null || path.isEmpty()) {
            ToastUtils.show(activity.getString(R.string.text_save_fail));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("name", activity.nameEdit.getText().toString());
        activity.setResult(-1, intent);
        activity.finish();
    }
}
