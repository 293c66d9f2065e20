package unnamed;

import java.io.File;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.ShareLastActivity;

/**
 * Receives a downloaded music file. Kind 4: the share screen's card music; the file becomes
 * musicPath and a recording that waited for it (videoPending) starts. Kind 8: the second share
 * screen's card music; the file becomes its musicUrl.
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
        if (kind == 8) {
            ((ShareLastActivity) this.target).musicUrl = ((File) result).getAbsolutePath();
            return;
        }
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
        if (kind == 8) {
            // the remote URL stays the music source
            return;
        }
        ShareActivity activity = (ShareActivity) this.target;
        if (activity.videoPending) {
            activity.videoPending = false;
            activity.dismissDialog();
            ToastUtils.show(activity.getString(R.string.load_fail_network));
        }
    }
}
