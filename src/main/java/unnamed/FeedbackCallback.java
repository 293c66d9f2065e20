package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import vip.invit.anna.R;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.mvp.ui.FeedbackActivity;

/**
 * The three steps of sending feedback from FeedbackActivity; mode picks the step: 0 (run on the
 * io thread) uploads the picked photos to the storage service and collects their keys in
 * uploadPhotos, 1 (main thread, after the uploads) sends the feedback with them
 * (ActionRunnable kind 20, which also checks that every photo was uploaded), 2 (main thread, an
 * upload failed) closes the loading box and says so.
 */
public final class FeedbackCallback implements Callable<Object>, Consumer<Object> {
    public final FeedbackActivity activity;
    public final int mode;

    public FeedbackCallback(FeedbackActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** Mode 0: uploads every photo but the last slot (the "add photo" button); gives the keys. */
    @Override
    public Object call() {
        ArrayList<VideoPhoto> photos = activity.photos;
        ArrayList uploaded = activity.uploadPhotos;
        uploaded.clear();
        activity.thumbnails.clear();
        for (int i = 0; i < photos.size() - 1; i++) {
            String path = photos.get(i).getPath();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            if (path.startsWith("content")) {
                path = EventReporter.getPathFromUri(activity, Uri.parse(path));
            }
            activity.thumbnails.add(path);
            String key = TaggedHandler2.buildObjectKey(path);
            if (TaggedHandler2.getSharedOss(activity).uploadFile(key, path)) {
                uploaded.add(key);
            }
        }
        return new ArrayList(uploaded);
    }

    /** Mode 1: the uploads ended; mode 2: they failed with the given error. */
    @Override
    public void accept(Object result) {
        if (mode == 1) {
            new ActionRunnable(20, activity).run();
        } else if (mode == 2) {
            activity.dismissDialog();
            ToastUtils.show(activity.getString(R.string.text_upload_fail));
        }
    }
}
