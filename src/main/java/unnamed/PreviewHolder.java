package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

import vip.invit.anna.mvp.ui.TempletPreviewActivity;

/**
 * The object that the template preview page reaches as window.card. Its calls come in on a
 * WebView thread and are handed to the screen's UI thread.
 */
public final class PreviewHolder {
    /** DispatchRunnable2's kind for a preview holder (its default branch: the "next" step). */
    public static final int NEXT = 29;
    /** MultiTaskRunnable's kind that opens a map app at "lat,lng". */
    public static final int NAVIGATION = 28;

    public final TempletPreviewActivity activity;
    public final Context context;

    public PreviewHolder(TempletPreviewActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * The page's "next" button: checks consent and login, then asks to create the card from the
     * template (from=template) or shows tip, or the default share tip when tip is empty.
     */
    @JavascriptInterface
    public void previewTip(String tip) {
        activity.runOnUiThread(new DispatchRunnable2(NEXT, this, tip, false));
    }

    /** A map link of the page: coords is "lat,lng". */
    @JavascriptInterface
    public void navigation(String coords) {
        activity.runOnUiThread(new MultiTaskRunnable(NAVIGATION, this, coords, false));
    }
}
