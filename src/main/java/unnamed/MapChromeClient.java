package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import vip.invit.anna.mvp.ui.WebMapActivity;

/**
 * The web map page's chrome client (kind 3): the progress bar follows the page's loading and
 * hides once it is complete.
 */
public final class MapChromeClient extends WebChromeClient {
    public final WebMapActivity activity;
    public final int kind;

    public MapChromeClient(WebMapActivity activity, int kind) {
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
