package unnamed;

import android.content.Context;

/**
 * Stand-in for a mobile-ads SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. Ads load nothing.
 */
public class WebAdHost {
    public RemoteAdListener adListener;

    public Context context;
    public AdRequestParams requestParams;

    /** The web view the ad would load into; none, since ads load nothing. */
    public android.webkit.WebView webView;


    public <T> T getBaseUrl() {
        return null;
    }

    public <T> T updateHeight(int p0) {
        return null;
    }

}
