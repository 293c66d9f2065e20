package unnamed;

import java.io.File;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.ShareActivity;

/**
 * Receives a downloaded music file. Kind 4: the share screen's card music; the file becomes
 * musicPath and a recording that waited for it (videoPending) starts.
 */
public final class MusicDownloadCallback implements ResponseView {
    public final int kind;
    public final Object target;

    public MusicDownloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ShareActivity activity = (ShareActivity) this.target;
        activity.musicPath = ((File) result).getAbsolutePath();
        if (activity.videoPending) {
            activity.videoPending = false;
            activity.dismissDialog();
            activity.startVideoRecord();
        }
    }

    @Override
    public void onFailure(String message) {
        ShareActivity activity = (ShareActivity) this.target;
        if (activity.videoPending) {
            activity.videoPending = false;
            activity.dismissDialog();
            ToastUtils.show(activity.getString(R.string.load_fail_network));
        }
    }
}
