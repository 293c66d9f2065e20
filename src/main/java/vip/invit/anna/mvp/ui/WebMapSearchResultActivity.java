/*
 * Address search screen built around a map web page. initData binds the views, sets up the result
 * list and registers the activity as the search field's text watcher, then builds a WebView that
 * loads the map page from the login host. Each non-empty edit of the search field is passed into
 * the page as a JavaScript search call, but only while searchReady is set. If the WebView cannot
 * be created, handleInitError shows a network failure toast and closes the screen. The web view
 * client, the chrome client and the 'card' JavaScript bridge are all given this activity.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.AdapterClickListener;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CallbackHandler;
import unnamed.ClickHandler;
import unnamed.DpUtil;
import unnamed.ActivityHolder;
import unnamed.EditorActionHandler;
import unnamed.MultiRoleWebViewClient;
import unnamed.MultiTypeAdapter3;
import unnamed.SpaceItemDecoration;
import unnamed.WebChromeClientImpl;

import vip.invit.anna.R;
import vip.invit.anna.widget.BounceScrollView;

/**
 * Of the TextWatcher methods only afterTextChanged does any work; the other two are empty.
 */
public class WebMapSearchResultActivity extends BaseDialogActivity implements TextWatcher {
    public static final int DEFAULT_FLAG = 0;
    public TextView titleView;
    /**
     * Gate for afterTextChanged: while it is false, typed text is not sent to the page.
     */
    public boolean searchReady;
    /** Set while a search has been sent and its results have not arrived. */
    public boolean searchPending;
    public AutoCompleteTextView searchEdit;
    public ImageView secondBackView;
    public BounceScrollView scrollView;
    /** The title bar that shows once the page is scrolled 85 dp down (CallbackHandler kind 19). */
    public android.view.View topBar;
    public FrameLayout webContainer;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Backing list given to the adapter when it is built in initData; it holds the search result
     * rows.
     */
    public ArrayList results = new ArrayList<>();
    public RecyclerView recyclerView;
    public MultiTypeAdapter3 adapter;
    /**
     * Computed once per instance when the activity is constructed, from the login host plus a
     * fixed page path.
     */
    public final String mapUrl = unnamed.HmacEngine.getLoginHost() + "/templates/mobile/card/map.html";

    public boolean pageLoaded;

    /**
     * The same listener is attached to both back buttons in initData.
     */
    public final ClickHandler clickListener = new ClickHandler(this, 3);

    public WebMapSearchResultActivity() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_amap_search_result;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        TextView noDataView = (TextView) this.findViewById(R.id.no_data);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.rv_view);
        this.searchEdit = (AutoCompleteTextView) this.findViewById(R.id.map_edit);
        this.secondBackView = (ImageView) this.findViewById(R.id.iv_back2);
        this.scrollView = (BounceScrollView) this.findViewById(R.id.scrollView);
        this.topBar = this.findViewById(R.id.cl_top_layout);
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
        this.webContainer = (FrameLayout) this.findViewById(R.id.web_view_container);
        this.findViewById(R.id.iv_back).setOnClickListener(this.clickListener);
        this.findViewById(R.id.iv_back2).setOnClickListener(this.clickListener);
        this.titleView.setText(R.string.text_search_adress);
        this.scrollView.setOnScrollChangeListener(new CallbackHandler(19, this));
        this.adapter = new MultiTypeAdapter3(this, this.results, 2);
        // Vertical orientation (1), not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.recyclerView.setNestedScrollingEnabled(false);
        // Item spacing values are converted from 5, 40 and 0 dp into pixels.
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dp(5.0F), DpUtil.dp(40.0F), DpUtil.dp(0.0F)));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.clickListener = new AdapterClickListener(13, this);
        this.searchEdit.addTextChangedListener(this);
        this.searchEdit.setOnEditorActionListener(new EditorActionHandler(this, 2));

        // The WebView is created in code and added to its container before initWebView runs,
        // because initWebView configures it and starts loading the page. Any exception along this
        // path ends the screen through handleInitError.
        try {
            this.webView = new WebView(this);
            this.webContainer.addView(this.webView);
            this.initWebView();
        } catch (Exception e) {
            this.handleInitError();
        }

    }

    /**
     * Applies every setting, client and bridge first and calls loadUrl last, so all of them are in
     * place before the map page runs.
     */
    public final void initWebView() {
        WebSettings webSettings = this.webView.getSettings();
        this.webView.setOverScrollMode(2);
        String userAgent = webSettings.getUserAgentString();
        // The suffix is appended directly to the default user agent, with no separating space.
        userAgent = userAgent + "anna/4.5.6";
        webSettings.setUserAgentString(userAgent);
        WebView.setWebContentsDebuggingEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        // Cache mode 2 is LOAD_NO_CACHE, so the map page is fetched from the network on every
        // load.
        webSettings.setCacheMode(2);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Makes an ActivityHolder that wraps this activity available to page scripts under the
        // name 'card'.
        this.webView.addJavascriptInterface(new ActivityHolder(this), "card");
        this.webView.setWebViewClient(new MultiRoleWebViewClient(5, this));
        this.webView.setWebChromeClient(new WebChromeClientImpl(this, 4));
        this.webView.loadUrl(this.mapUrl);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Empty text sends nothing. The text is trimmed only after this check, so an input of two
        // spaces still calls search("").
        if (!TextUtils.isEmpty(s)) {
            String key = s.toString().trim();

            try {
                if (this.searchReady) {
                    // Quote the keyword as a JavaScript string literal
                    this.webView.loadUrl("javascript:search(" + JSONObject.quote(key) + ")");
                }
            } catch (Exception e) {
                // A failed call is only logged; the next edit of the field tries again.
                e.printStackTrace();
            }

        }
    }

    /** The map's WebView could not be made, so nothing can be searched: says so and closes. */
    public final void handleInitError() {
        unnamed.ToastUtils.show(getString(R.string.load_fail_network));
        finish();
    }
}
