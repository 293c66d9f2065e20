/*
 * Shows a web page in a screen with a title bar and a back button. onCreate reads the page address
 * from the "url" extra and an optional title from "url_title". It builds a WebView in code, places
 * it in the privacy_help container, configures it and loads the address. onDestroy detaches and
 * destroys that same WebView, which is the only state the two methods share.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.MultiRoleWebViewClient;
import unnamed.PrivacyUtil;
import unnamed.ClickRouter2;

import vip.invit.anna.R;

public class PrivacyHelpActivity extends PrivacyUtil {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public WebView webView = null;

    public TextView titleView;
    public FrameLayout webContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_help);
        titleView = findViewById(R.id.tv_title);
        webContainer = findViewById(R.id.privacy_help);
        View backBtn = findViewById(R.id.iv_back);
        // backClickListener is a field initializer, so it already exists when onCreate runs.
        backBtn.setOnClickListener(backClickListener);

        String title = getIntent().getStringExtra("url_title");
        // An empty or absent title leaves tv_title with whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        webView = new WebView(this);
        // The WebView is added in code with MATCH_PARENT in both directions, so it fills the
        // container.
        webContainer.addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = webView.getSettings();
        // The cache, including disk files because of the true argument, and the history are
        // cleared before the first load, so each opening fetches the page again and has no back
        // history.
        webView.clearCache(true);
        webView.clearHistory();
        // HTTP resources are not loaded inside an HTTPS page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // A wide viewport together with overview mode lets a page laid out wider than the screen
        // start zoomed out to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setVerticalScrollBarEnabled(false); //hide scroll bar
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new MultiRoleWebViewClient(0, this));
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url.toString());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // webView stays null if onCreate stopped before building it, and then the teardown is
        // skipped. Otherwise its parent is webContainer, and it is taken out of the hierarchy
        // before destroy() is called.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public final ClickRouter2 backClickListener =
            new ClickRouter2(11, this);

}
