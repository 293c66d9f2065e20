package unnamed;

import android.util.Log;

/**
 * Hears the end of a download whose file nobody reads afterwards (kind 15, the template preview's
 * view-count pixel): only the request matters, so the outcome is logged.
 */
public final class DownloadLogCallback implements ResponseView {
    private static final String TAG = "DownloadLogCallback";
    public final int kind;

    public DownloadLogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d(TAG, "downloaded " + result);
    }

    @Override
    public void onFailure(String message) {
        Log.w(TAG, "download failed: " + message);
    }
}
