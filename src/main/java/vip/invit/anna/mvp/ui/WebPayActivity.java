/*
 * Payment page shown in a WebView. initData reads the page address from the 'url' intent extra and
 * loads it with the stored user token sent as a 'token' request header. The page reports its
 * outcome by calling showResult through the 'poster' JavaScript interface, which returns the
 * result to the caller and finishes the activity. If WebView setup throws, the activity returns a
 * cancelled result and closes instead. Every time the activity is destroyed, however it was
 * closed, a PayResultEvent is posted to SharedCaches.cache.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickHandler;
import unnamed.MultiRoleWebViewClient;
import unnamed.PayResultEvent;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.WebPayPresenter;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;

public class WebPayActivity extends BaseDialogActivity {
    public static final int DEFAULT_FLAG = 0;
    public String url;
    public FrameLayout container;
    public WebView webView;

    public final ClickHandler clickListener = new ClickHandler(this, 4);

    public WebPayActivity() {
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WebPayPresenter(1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_pay;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        this.container = (FrameLayout) this.findViewById(R.id.web_pay);
        TextView titleView = (TextView) this.findViewById(R.id.tv_title);
        this.findViewById(R.id.iv_back).setOnClickListener(this.clickListener);
        this.findViewById(R.id.iv_right_nav).setOnClickListener(this.clickListener);
        Intent intent = this.getIntent();
        this.url = intent.getStringExtra("url");

        try {
            this.webView = new WebView(this.getApplicationContext());
            this.container.addView(this.webView);
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.setOverScrollMode(2);
            WebSettings webSettings = this.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);

            webSettings.setBuiltInZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptEnabled(true);
            // Page scripts reach showResult on this activity under the name 'poster'.
            this.webView.addJavascriptInterface(this, "poster");
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            System.setProperty("dexmaker.dexcache", this.getCacheDir().getPath());
            // If no token is stored, the header is sent with an empty value.
            String token = SharedPrefsUtil.get(CardApp.instance, "card_user", "token", "");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", token);

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            this.webView.setWebViewClient(new MultiRoleWebViewClient(6, this));
            // The page is loaded only after the client and bridge are set.
            this.webView.loadUrl(this.url, headers);
        } catch (Exception e) {
            // Any setup failure returns RESULT_CANCELED with no data.
            this.setResult(RESULT_CANCELED);
            this.finish();
        }

    }

    /**
     * Expects JSON that has a 'state' field. For {"state":true} the caller receives result -1
     * (RESULT_OK) with the extra success=true. Empty input, malformed JSON or a missing 'state' is
     * silently ignored, and the page stays open.
     */
    @JavascriptInterface
    public void showResult(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject json = new JSONObject(str);
                boolean sucess = json.getBoolean("state");
                Intent data = new Intent();
                data.putExtra("success", sucess);
                this.setResult(-1, data);
                this.finish();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Posted on every destroy, so listeners are told even after a cancel or a back press.
        SharedCaches.cache.post(new PayResultEvent());
        super.onDestroy();
    }
}
