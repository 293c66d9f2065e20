package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the pay SDK's web payment page: a web view with a close button and a reload
 * button, run by a WebPayController. The payment page itself is never loaded here (payments
 * answer unpaid), but the page can be built and driven.
 */
public class WebPayHost extends FrameLayout {
    /** Main-thread handler for the buttons' delayed re-enable. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The WebPayController (typed loosely as the merged callers read it). */
    public Object controller;
    /** What the buttons act on: the same controller. */
    public Object payTarget;
    public final View primaryButton;
    public final View reloadButton;
    private final WebView webView;

    public WebPayHost(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button close = new Button(context);
        close.setText(android.R.string.cancel);
        Button reload = new Button(context);
        reload.setText("\u21bb");
        reload.setVisibility(View.INVISIBLE);
        bar.addView(close);
        bar.addView(reload);
        column.addView(bar);
        this.webView = new WebView(context);
        column.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column);
        this.primaryButton = close;
        this.reloadButton = reload;
    }

    public WebView getWebView() {
        return webView;
    }

    /** The reload button, shown after a load error or a finished page. */
    public View getRefreshButton() {
        return reloadButton;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
