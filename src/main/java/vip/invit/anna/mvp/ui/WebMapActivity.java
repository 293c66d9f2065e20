/*
 * Shows a map page loaded from the login host in a WebView and tracks one chosen location.
 * initData parses the "latLng" extra into location and an optional suffix, then builds the WebView
 * in code; if that throws, closePage shows a toast and finishes. onActivityResult with request
 * code 2 takes a new location, suffix and address from the returned intent, and when mapReady is
 * true it sends the point into the page through a javascript: URL. onDestroy tears down the
 * WebView and deletes the WebView databases and the app cache directory.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickHandler;
import unnamed.FileUtils2;
import unnamed.MapChromeClient;
import unnamed.MapJsInterface;
import unnamed.MultiRoleWebViewClient;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;

public class WebMapActivity extends BaseDialogActivity {
    public static final int DEFAULT_TYPE;
    public WebView webView;
    public FrameLayout webContainer;
    public TextView confirmButton;
    public ImageView backButton;
    public TextView locationView;
    public ProgressBar progressBar;
    public LatLng location;
    public boolean mapReady = false;
    public final String mapUrl = unnamed.HmacEngine.getLoginHost() + "/templates/mobile/card/map.html";
    /**
     * Optional third part of the point text, kept when a later result has none.
     */
    public String suffix;
    public final ClickHandler clickListener = new ClickHandler(this, 2);

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webmap;
    }

    @Override
    public final BasePresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    public final void initData(Bundle bundle) {
        this.backButton = (ImageView) this.findViewById(R.id.iv_back);
        this.confirmButton = (TextView) this.findViewById(R.id.tv_title_right);
        this.locationView = (TextView) this.findViewById(R.id.tv_location);
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
        this.webContainer = (FrameLayout) this.findViewById(R.id.web_view_container);
        View backView = this.findViewById(R.id.iv_back);
        ClickHandler listener = this.clickListener;
        backView.setOnClickListener(listener);
        this.confirmButton.setOnClickListener(listener);
        this.locationView.setOnClickListener(listener);
        this.backButton.setImageResource(R.drawable.ic_back_x);
        this.confirmButton.setVisibility(View.VISIBLE);
        this.confirmButton.setText(R.string.ok);
        // "lng,lat" with an optional third part as suffix
        String[] parts = this.getIntent().getStringExtra("latLng").split(",");
        if (parts.length == 3 || parts.length == 2) {
            // LatLng takes latitude first, so parts[1] is latitude. For example, "116.4,39.9"
            // becomes LatLng(39.9, 116.4). Any part count other than 2 or 3 leaves location null.
            this.location = new LatLng(Double.valueOf(parts[1]), Double.valueOf(parts[0]));
            if (parts.length == 3) {
                this.suffix = parts[2];
            }
        }
        try {
            // Any exception while creating, attaching or configuring the WebView leads to
            // closePage.
            WebView view = this.webView = new WebView(this);
            this.webContainer.addView(view);
            this.initWebView();
            return;
        }
        catch (Exception exception) {
            this.closePage();
            return;
        }
    }

    public final void initWebView() {
        WebSettings webSettings = this.webView.getSettings();
        // Overscroll mode 2 is OVER_SCROLL_NEVER. Cache mode 2 is LOAD_NO_CACHE, so the page is
        // always fetched from the network.
        this.webView.setOverScrollMode(2);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "anna/4.5.6");
        WebView.setWebContentsDebuggingEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setCacheMode(2);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Page scripts reach MapJsInterface under the name "card".
        this.webView.addJavascriptInterface(new MapJsInterface(this), "card");
        this.webView.setWebViewClient(new MultiRoleWebViewClient(4, this));
        this.webView.setWebChromeClient(new MapChromeClient(this, 3));
        this.webView.loadUrl(this.mapUrl);
    }

    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.clearHistory();
            webView.clearFormData();
            this.getCacheDir().delete();
            webView.setWebChromeClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            // The WebView is detached from its container before destroy.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            viewGroup.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        try {
            this.deleteDatabase("webview.db");
            this.deleteDatabase("webviewCache.db");
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        String path = FileUtils2.basePath;
        FileUtils2.deleteFileLogged(CardApp.instance.getCacheDir().getAbsoluteFile());
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is RESULT_OK, and request code 2 is the only one handled.
        if (resultCode == -1 && requestCode == 2) {
            this.location = (LatLng) data.getParcelableExtra("latLng");
            String newSuffix = data.getStringExtra("suffix");
            if (!TextUtils.isEmpty(newSuffix)) {
                this.suffix = newSuffix;
            }
            String address = data.getStringExtra("address");
            if (this.mapReady && this.location != null) {
                // Sends the point in the same "lng,lat[,suffix]" form as the incoming extra.
                // JSONObject.quote makes it a quoted, escaped JS string, e.g.
                // locationPoint("116.4,39.9") when there is no suffix.
                String point = this.location.longitude + "," + this.location.latitude + (this.suffix == null ? "" : "," + this.suffix);
                this.webView.loadUrl("javascript:locationPoint(" + JSONObject.quote(point) + ")");
            }
            // The address label is updated even when the map page is not ready.
            this.locationView.setText(address);
        }
    }

    /** The map's WebView could not be made, so there is nothing to show: says so and closes. */
    public final void closePage() {
        unnamed.ToastUtils.show(getString(R.string.load_fail_network));
        finish();
    }
}
