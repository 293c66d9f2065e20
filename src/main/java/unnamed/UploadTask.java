package unnamed;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;

/**
 * The video upload of the image-and-video screen, chosen by kind. Kinds 0 and 2 run off the main
 * thread and upload the edited video to the object store, returning its object key ("" on
 * failure): 0 under mp4Path (the video whose cover was replaced by a picked image), 2 under a new
 * key. Kinds 1 and 3 take that key on the main thread: it becomes videoKey and the screen goes on
 * with finishWithResult (which, after a replaced cover, uploads the cover next).
 */
public final class UploadTask implements Callable<String>, Consumer<Object> {
    public final ImageAndVideoDealActivity activity;
    public final int kind;

    public UploadTask(ImageAndVideoDealActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public String call() {
        String path = activity.videoPath;
        String key = kind == 0 ? activity.mp4Path : TaggedHandler2.buildObjectKey(path);
        try {
            if (TaggedHandler2.getSharedOss(activity).uploadFile(key, path)) {
                return key;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void accept(Object value) {
        String key = (String) value;
        if (TextUtils.isEmpty(key)) {
            activity.dismissDialog();
            ToastUtils.show(activity.getString(R.string.update_fail) + (kind == 1 ? "6" : "7"));
            return;
        }
        activity.videoKey = key;
        activity.isVideoMode = true;
        activity.finishWithResult(key);
    }
}
