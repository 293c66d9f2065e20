package unnamed;

import java.io.File;

import vip.invit.anna.mvp.ui.ShareActivity;

/**
 * Receives the downloaded cover of the share screen (kind 15): the file becomes coverPath, which
 * the system share hands on. A failed download leaves coverPath unset, so the next share starts
 * the download again.
 */
public final class CoverDownloadCallback implements ResponseView {
    public final int kind;
    public final ShareActivity activity;
    public final String path;

    public CoverDownloadCallback(int kind, ShareActivity activity, String path, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSuccess(Object result) {
        File file = result instanceof File ? (File) result : new File(path);
        if (file.exists()) {
            activity.coverPath = file.getAbsolutePath();
        }
    }
}
