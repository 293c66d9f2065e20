package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import vip.invit.anna.mvp.ui.VideoRecordActivity;

/**
 * The video recorder's chrome client (kind 1 for the page, kind 2 when the page is set up again):
 * the progress bar follows the card page's loading and hides once it is complete.
 */
public final class ChromeClient extends WebChromeClient {
    public final VideoRecordActivity activity;
    public final int kind;

    public ChromeClient(VideoRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (activity.progressBar == null) {
            return;
        }
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
