package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;

/**
 * Holds a screen for the callbacks that need it later (dialogs, permission answers, page
 * choices); target names the same object. For WebMapSearchResultActivity it is also the object
 * that the map page reaches as window.card: the page says when it is loaded (card.mapReady(),
 * after which the screen sends it searches) and answers a search by calling
 * card.searchResult(json); both run on the screen's UI thread.
 */
public final class ActivityHolder {
    public final Activity activity;
    public final Object target;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
        this.target = activity;
    }

    /** The map page has loaded and takes searches from now on. */
    @JavascriptInterface
    public void mapReady() {
        if (activity instanceof WebMapSearchResultActivity) {
            final WebMapSearchResultActivity screen = (WebMapSearchResultActivity) activity;
            screen.runOnUiThread(() -> {
                screen.pageLoaded = true;
                screen.searchReady = true;
                screen.progressBar.setVisibility(android.view.View.GONE);
            });
        }
    }

    /** The map page's search results, as JSON text. */
    @JavascriptInterface
    public void searchResult(String json) {
        if (activity instanceof WebMapSearchResultActivity) {
            activity.runOnUiThread(new DispatchRunnable2(2, this, json, false));
        }
    }
}
