package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import vip.invit.anna.mvp.ui.TempletPreviewActivity;

/**
 * The template preview page's chrome client (kind 0): the progress bar follows the page's
 * loading and hides once it is complete.
 */
public final class PreviewChromeClient extends WebChromeClient {
    public final TempletPreviewActivity activity;
    public final int kind;

    public PreviewChromeClient(TempletPreviewActivity activity, int kind) {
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
