/*
 * Shows a web preview of a template or an existing card and leads on to card creation or sending.
 * initData picks the page URL from the "from" extra, creates a WebView in code and hands it to
 * setupWebView. setupWebView configures the view, attaches the "card" JavaScript interface and
 * loads the page with a Referer header. onPause and onResume drive the page's bgMusic script and,
 * once the user is logged in, a deferred createCard call. onCardCreated counts the creation and
 * moves on to CardDesignActivity. onDestroy tears the WebView down and clears WebView and app
 * caches, and static helpers open driving routes in external map apps.
 */
package vip.invit.anna.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.HmacEngine;
import unnamed.GlideHttpClient;
import unnamed.MultiRoleWebViewClient;
import unnamed.PixelCopyListener;
import unnamed.PreviewChromeClient;
import unnamed.PreviewHolder;
import unnamed.RequestParams;
import unnamed.DownloadLogCallback;
import unnamed.ResponseCallback;
import unnamed.SpUtils;
import unnamed.FileUtils2;
import unnamed.PresenterHandle;
import unnamed.Permissions;
import unnamed.ToastUtils;
import unnamed.TempletPresenter;
import unnamed.TempletView;
import unnamed.ClickRouter2;
import unnamed.ViewReference;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.Templet;

public class TempletPreviewActivity extends ViewReference
        implements TempletView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;
    public TextView titleView;
    public TextView rightTitleView;
    public ImageView rightNavView;
    public ProgressBar progressBar;
    public FrameLayout webContainer;
    public WebView webView;
    /**
     * Replaced by the "from" extra in initData. "template" and "card" each select a page; any
     * other value leaves pageUrl null.
     */
    public String from = "template";
    public Templet templet;
    public Card card;
    public String pageUrl;
    /**
     * Sent as the Referer value through the headers map.
     */
    public final String baseUrl = "https://app.example";
    /**
     * Music is restarted in onResume only while this is true.
     */
    public boolean bgMusicEnabled = false;
    public final ClickRouter2 clickListener = new ClickRouter2(24, this);
    /**
     * paused is set by onPause and cleared at the end of onResume. pendingSubmit asks onResume to
     * create a card once the user is logged in.
     */
    public boolean paused = false, pendingSubmit;
    /**
     * Passed to loadUrl, so these headers go with that page request. initData puts the Referer in
     * before setupWebView runs.
     */
    public final HashMap headers = new HashMap();


    /**
     * Every setting and the JavaScript interface are applied before loadUrl, the last step, so the
     * first page load already sees them. This needs webView and pageUrl to be set by initData.
     */
    public final void setupWebView() {
        WebSettings settings = webView.getSettings();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        String userAgent = settings.getUserAgentString();
        userAgent = userAgent + "anna/4.5.6";
        settings.setUserAgentString(userAgent);
        WebView.setWebContentsDebuggingEnabled(false);
        // Mixed content follows the compatibility mode. LOAD_NO_CACHE below makes each load go to
        // the network, and DOM storage lets the page keep local data.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Because a user gesture is required, media on the page does not start on its own.
        settings.setMediaPlaybackRequiresUserGesture(true);
        //缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // The page reaches PreviewHolder under the JavaScript name "card".
        webView.addJavascriptInterface(new PreviewHolder(this), "card");
        webView.setWebViewClient(new MultiRoleWebViewClient(1, this));

        webView.setWebChromeClient(new PreviewChromeClient(this, 0));
        webView.loadUrl(pageUrl, headers);
    }

    /**
     * Puts the coordinates in Java's double format, so 31.23 and 121.47 give
     * "tocoord=31.23,121.47". The intent is limited to one map app's package. startActivity throws
     * ActivityNotFoundException when that app is absent, so the app is expected to be installed.
     */
    public static void openQqMap(Context context, double lat, double lng) {
        String uri = "qqmap://map/routeplan?type=drive&policy=0&referer=zhongshuo&to=&tocoord=" + lat + "," + lng;
        Uri mUri = Uri.parse(uri);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.tencent.map");
        intent.setData(mUri);
        context.startActivity(intent);
    }

    /**
     * 跳转百度地图
     *
     * @param context 传入上下文
     * @param lat     纬度
     * @param lng     经度
     */
    public static void openBaiduMap(Context context, double lat, double lng) {
        // Same pattern as openQqMap with another URI scheme: the destination is "latlng:" plus
        // lat,lng, followed by an empty name.
        String uri = "baidumap://map/direction?mode=driving&&destination=latlng:" + lat + "," + lng + "|name:";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * 跳转高德地图
     *
     * @param context 传入上下文
     * @param lat     纬度
     * @param lng     经度
     */
    public static void openAmap(Context context, double lat, double lng) {
        // The coordinates travel as separate dlat and dlon parameters. Like the other route
        // helpers, this expects the target package to be installed.
        String uri = "amapuri://route/plan?sourceApplication=maxuslife&dlat=" + lat + "&dlon=" + lng + "&dname=&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }


    /**
     * 判断是否安装了指定包名的应用
     *
     * @param context 环境
     * @param pkg     包名
     * @return true 安装， false 未安装
     */
    public static boolean isPackageInstalled(Context context, String pkg) {

        // Scans the full installed-package list rather than asking for one package. A null list
        // yields false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(pkg);
    }

    /**
     * 谷歌导航跳转，未安装谷歌地图时打开应用市场
     *
     * @param context 上下文
     * @param lat     纬度
     * @param lng     经度
     */
    public static void openGoogleMaps(Context context, double lat, double lng) {
        // When the maps package is absent, a market URI with no package set opens its store
        // listing instead.
        if (isPackageInstalled(context, "com.google.android.apps.maps")) {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);
        } else {
            Uri gmmIntentUri = Uri.parse("market://details?id=com.google.android.apps.maps");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            context.startActivity(mapIntent);
        }


    }

    @Override
    public final PresenterHandle createPresenter() {
        return new TempletPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_templet_preview;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        rightTitleView = findViewById(R.id.tv_title_right);
        rightNavView = findViewById(R.id.iv_right_nav);
        progressBar = findViewById(R.id.progressbar);
        webContainer = findViewById(R.id.web_view_container);
        View stopView = findViewById(R.id.tv_stop);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        rightTitleView.setOnClickListener(clickListener);
        rightNavView.setOnClickListener(clickListener);
        titleView.setText(R.string.text_create);
        // A missing "from" extra closes the screen before headers or the WebView are set up.
        from = getIntent().getStringExtra("from");
        if (null == from) {
            finish();
            return;
        }
        headers.put("Referer", baseUrl);
        if ("template".equalsIgnoreCase(from)) {
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setText(R.string.text_next);
            titleView.setText(R.string.text_create);
            templet = getIntent().getParcelableExtra("template");
            // For a template with id 42, this loads the login host plus
            // "/cards/0?theme_id=42&v=v3".
            pageUrl = HmacEngine.getLoginHost() + "/cards/0?theme_id=" + templet.getId() + "&v=v3";
            String tag = "https://cn.app.example/track_ua.gif?track=theme_view." + templet.getId();
            // A request to the tracking GIF is saved to a fixed file in the app directory. Any
            // earlier copy is deleted first, so each view writes a fresh file.
            String imagePath = FileUtils2.getAppDir() + "112233_click.gif";
            File file = new File(imagePath);
            if (file.exists()) {
                file.delete();
            }
            GlideHttpClient.getInstance().getWithParamsAndTag("", tag, new RequestParams(5), imagePath, new DownloadLogCallback(15));
        } else if ("card".equalsIgnoreCase(from)) {
            card = getIntent().getParcelableExtra("card");
            // A card with id 7 loads the login host plus "/cards/7?st=preview&v=v3".
            pageUrl = HmacEngine.getLoginHost() + "/cards/" + card.getId() + "?st=preview" + "&v=v3";
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setText(R.string.text_next);
            titleView.setText(R.string.text_send);
        }
        // The WebView is made in code and added to webContainer before setup. If either step
        // throws, handleInitError runs and initData stops there.
        try {
            webView = new WebView(this);
            webContainer.addView(webView);
            setupWebView();
        } catch (Exception e) {
            handleInitError();
            return;
        }

    }

    @Override
    public final void onCardCreated(Card card) {
        // A null card creates nothing and the screen stays. Otherwise the stored creation count
        // rises by one, e.g. 2 to 3. CardDesignActivity is then launched with the card and from
        // "create", and this preview finishes.
        if (card != null) {
            // 记录创建次数
            int times = SpUtils.getInt(TempletPreviewActivity.this, "key_card_create_times");
            times = times + 1;
            SpUtils.put(TempletPreviewActivity.this, "key_card_create_times", times);
            Bundle bundle = new Bundle();
            bundle.putParcelable("card", card);
            bundle.putString("from", "create");
            launchActivity(bundle, CardDesignActivity.class);
            finish();
        }
    }

    @Override
    public final void onDataLoaded(List data) {

    }

    @Override
    public final void onDestroy() {
        // Teardown clears history, form data and cache, then drops the chrome client and
        // JavaScript. The view is detached from its parent before destroy, so no destroyed view
        // stays in the hierarchy.
        if (webView != null) {
            webView.clearHistory();
            webView.clearFormData();
            getCacheDir().delete();
            webView.setWebChromeClient(null);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            webView.clearCache(true);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        // The two WebView database files are deleted by name, and failures are only printed. The
        // app cache directory is removed before super.onDestroy runs last.
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        FileUtils2.deleteFileLogged(CardApp.instance.getCacheDir().getAbsoluteFile());
        super.onDestroy();
    }

    /**
     * Copies the pixels of a SurfaceView into a new ARGB_8888 bitmap of the view's size. The view
     * must be a SurfaceView or the cast throws. The result arrives in PixelCopyListener through a
     * Handler on the calling thread's looper.
     */
    public void getBitmapHigh(View view) {
        long startTime = System.currentTimeMillis();//开始捕获时间
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(((SurfaceView) view), bitmap, new PixelCopyListener(), new Handler());
    }

    @Override
    public final void onError(int errorCode, String description) {
        // Empty descriptions are not shown, and nothing else on screen changes on error.
        if (!TextUtils.isEmpty(description)) {
            ToastUtils.show(description);
        }
    }

    @Override
    public final void onPause() {
        paused = true;
        if (webView != null) {
            // Stops the page's bgMusic on every pause; onResume restarts it only when
            // bgMusicEnabled is set.
            webView.loadUrl("javascript:bgMusic.stop()");
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (webView != null && bgMusicEnabled) {
            // paused keeps the first resume after creation, when no pause has happened yet, from
            // starting the music.
            if (paused) {
                webView.loadUrl("javascript:bgMusic.play()");
            }
        }
        paused = false;
        // pendingSubmit is cleared before creating, so later resumes do not create a second card.
        // Without a templet, nothing is created.
        if (pendingSubmit && Permissions.isLoggedIn()) {
            pendingSubmit = false;
            if (templet != null) {
                if (templet.isHave()) {
                    ((TempletPresenter) presenter).createCard(templet.getId());
                } else {
                    ((TempletPresenter) presenter).createCard(templet.getId()
                    );
                }
            }
        }
    }

    /**
     * The WebView could not be created (for example no WebView package is installed): says so and
     * closes the preview.
     */
    public final void handleInitError() {
        ToastUtils.show(getString(R.string.load_fail_network));
        finish();
    }
}
