package unnamed;

import android.util.Log;

import java.io.File;

import vip.invit.anna.mvp.ui.ShareLastActivity;

/**
 * A download of the share screen, chosen by kind: as kind 5 it is the download's (empty) query
 * parameters; as kind 8 it hears how the card's music download ended, and a saved file replaces
 * the remote address as the music to share (on failure the remote address stays).
 */
public final class RequestCallback extends RequestParams implements ResponseView {
    public final int kind;
    public final ShareLastActivity activity;

    public RequestCallback(int kind) {
        this(kind, null);
    }

    public RequestCallback(int kind, ShareLastActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 8 || activity == null) {
            return;
        }
        if (result instanceof File && ((File) result).exists()) {
            activity.musicUrl = ((File) result).getAbsolutePath();
        }
    }

    @Override
    public void onFailure(String message) {
        Log.w("RequestCallback", "music download failed: " + message);
    }
}
