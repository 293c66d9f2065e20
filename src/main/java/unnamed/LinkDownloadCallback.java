package unnamed;

import android.content.Intent;

import java.io.File;

import vip.invit.anna.R;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.mvp.ui.MusicLinkActivity;

/**
 * Receives the audio file downloaded from a music link (kind 12): the link screen returns
 * RESULT_OK with the file's path, suffix and name, as it does for a file already downloaded. A
 * failed download keeps the screen open with a toast.
 */
public final class LinkDownloadCallback implements ResponseView {
    public final int kind;
    public final MusicLinkActivity activity;
    public final MusicLinkBean linkBean;

    public LinkDownloadCallback(int kind, MusicLinkActivity activity, MusicLinkBean linkBean, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.linkBean = linkBean;
    }

    @Override
    public void onSuccess(Object result) {
        String path = result instanceof File ? ((File) result).getAbsolutePath() : activity.filePath;
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("suffix", activity.suffix);
        intent.putExtra("name", linkBean.getName());
        activity.setResult(MusicLinkActivity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(activity.getString(R.string.load_fail_network));
    }
}
