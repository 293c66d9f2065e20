package unnamed;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.R;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.mvp.ui.MusicLinkActivity;

/**
 * Receives the audio file downloaded from a music link (kind 12): the file is uploaded, and its
 * object key goes to submitMusicLink (MultiDispatchCallback kind 9), which adds it to the user's
 * music with the link's mid, name, singer and source; the link screen's onSaveSuccess then returns
 * RESULT_OK with the file's path, suffix and name. A failed download keeps the screen open with a
 * toast.
 */
public final class LinkDownloadCallback implements ResponseView {
    public final int kind;
    public final MusicLinkActivity activity;

    public LinkDownloadCallback(int kind, MusicLinkActivity activity, MusicLinkBean linkBean, boolean unused) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        String path = result instanceof File ? ((File) result).getAbsolutePath() : activity.filePath;
        Observable.fromCallable(() -> upload(path)).subscribeOn(Schedulers.io())
                .subscribe(new MultiDispatchCallback(9, activity), Functions.ON_ERROR_MISSING);
    }

    /** The file's object key once it is uploaded; "" when the upload failed. */
    private String upload(String path) {
        String key = TaggedHandler2.buildObjectKey(path);
        try {
            return TaggedHandler2.getSharedOss(activity).uploadFile(key, path) ? key : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(activity.getString(R.string.load_fail_network));
    }
}
