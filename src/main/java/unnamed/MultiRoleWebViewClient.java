package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.PrivacyHelpActivity;
import vip.invit.anna.mvp.ui.ReadPrivacyActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.mvp.ui.WebMapActivity;
import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;
import vip.invit.anna.mvp.ui.WebPayActivity;

public final class MultiRoleWebViewClient extends WebViewClient {
    /**
     * Selects the branch in every override; values 0 to 9 have handlers somewhere, and any other
     * value gets superclass behaviour everywhere.
     */
    public final int role;
    /**
     * Host object whose real type depends on role, e.g. TempletPreviewActivity for role 1,
     * VideoRecordActivity for roles 2 and 3, WebPayHost for role 7 and WebAdHost for role 9.
     */
    public final Object owner;

    /**
     * Stores both values as given; nothing here checks that owner matches role, so a wrong pairing
     * only fails later at a cast.
     */
    public MultiRoleWebViewClient(int role, Object owner) {
        super();
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only role 9 reacts to resource errors; the request is not inspected, so every error
        // reported through this callback counts as a failed ad load.
        switch (role) {
            case 9: {
                WebAdHost host = (WebAdHost) owner;
                RemoteAdListener listener = host.adListener;
                if (listener != null) {
                    try {
                        // Reports event code 1 first and then onError(0); each remote call has its
                        // own try so a RemoteException from the first still lets the second run.
                        listener.onEvent(AdResponseFactory.create(1, null, null));
                    } catch (RemoteException e) {
                        ErrorLogger.log("#007 Could not call remote method.", e);
                    }
                }
                // adListener is read again instead of reusing listener, so the second call sees
                // whatever the field holds after the first call returned.
                RemoteAdListener listener2 = host.adListener;
                if (listener2 != null) {
                    try {
                        listener2.onError(0);
                    } catch (RemoteException e) {
                        ErrorLogger.log("#007 Could not call remote method.", e);
                    }
                }
                break;
            }
            default: {
                super.onReceivedError(view, request, error);
                break;
            }
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Roles 1, 4 and 5 clear back/forward history on every history update and skip the
        // superclass, so the back stack never keeps earlier pages for those screens.
        switch (role) {
            case 1: {
                view.clearHistory();
                break;
            }
            case 4: {
                view.clearHistory();
                break;
            }
            case 5: {
                view.clearHistory();
                break;
            }
            default: {
                super.doUpdateVisitedHistory(view, url, isReload);
                break;
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Roles 1 to 3 start the page's background music through a javascript: URL once loading
        // completes; roles 2 and 3 also start recording, and role 7 reports timing instead of
        // calling the superclass.
        switch (role) {
            case 1: {
                super.onPageFinished(view, url);
                TempletPreviewActivity activity = (TempletPreviewActivity) owner;
                // Set before the null check, so the flag reflects a finished load even when no
                // script can be run.
                activity.bgMusicEnabled = true;
                if (activity.webView != null) {
                    activity.webView.loadUrl("javascript:bgMusic.play()");
                }
                break;
            }
            case 2: {
                super.onPageFinished(view, url);
                VideoRecordActivity activity = (VideoRecordActivity) owner;
                // pageReady becomes true even while paused; only the scripts below depend on the
                // paused state.
                activity.pageReady = true;
                if (activity.webView != null && !activity.paused) {
                    activity.webView.loadUrl("javascript:bgMusic.play()");
                    // Music is asked to play before recording starts, each queued as a separate
                    // javascript: load on the same WebView.
                    activity.webView.loadUrl("javascript:startRecord()");
                }
                break;
            }
            case 3: {
                // Same steps as role 2, with paused copied to a local before the check.
                super.onPageFinished(view, url);
                VideoRecordActivity activity = (VideoRecordActivity) owner;
                activity.pageReady = true;
                boolean paused = activity.paused;
                if (activity.webView != null && !paused) {
                    activity.webView.loadUrl("javascript:bgMusic.play()");
                    activity.webView.loadUrl("javascript:startRecord()");
                }
                break;
            }
            case 7: {
                // Role 7 never calls the superclass here; under the controller lock it logs an
                // "h5ldd" event such as "123456|<trimmed url>" from elapsedRealtime, marks the
                // page ready and makes the refresh button visible.
                WebPayHost host = (WebPayHost) owner;
                WebPayController controller = (WebPayController) host.controller;
                // Locking on the controller serialises these updates with the other role 7
                // callbacks that lock the same object; shouldInterceptRequest does not take this
                // lock.
                synchronized (controller) {
                    EventReporter.report(controller.session, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + WebPayUtils.trimUrl(url));
                    controller.onPageReady();
                    View refreshButton = host.getRefreshButton();
                    refreshButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                super.onPageFinished(view, url);
                break;
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (role) {
            case 7: {
                WebPayHost host = (WebPayHost) owner;
                WebPayController controller = (WebPayController) host.controller;
                synchronized (controller) {
                    // Logs an "h5ld" start event in the same "<elapsedRealtime>|<trimmed url>"
                    // form used on finish.
                    EventReporter.report(controller.session, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + WebPayUtils.trimUrl(url));
                    if(!TextUtils.isEmpty(url)) {
                        // onPageReady is called as soon as a page starts, except for empty URLs
                        // and URLs ending in ".apk", which never mark the page ready here.
                        if(!url.endsWith(".apk")) {
                            controller.onPageReady();
                        }
                    }
                }
                // The superclass is called after the lock is released.
                super.onPageStarted(view, url, favicon);
                break;
            }
            default: {
                super.onPageStarted(view, url, favicon);
                break;
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Legacy error callback: only role 7 acts, and it still calls the superclass afterwards.
        switch (role) {
            case 7: {
                WebPayHost host = (WebPayHost) owner;
                WebPayController controller = (WebPayController) host.controller;
                synchronized (controller) {
                    // errorOccurred stays set; nothing in this class resets it.
                    controller.errorOccurred = true;
                    StringBuilder desc = new StringBuilder();
                    desc.append("onReceivedError:");
                    desc.append(errorCode);
                    desc.append("|");
                    desc.append(failingUrl);
                    EventReporter.reportError(controller.session, "net", "webError", desc.toString());
                    host.getRefreshButton().setVisibility(View.VISIBLE);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            }
            default: {
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Roles 0 to 5 call the superclass first and then show an SSL dialog whose buttons receive
        // the handler; each role passes its own button id pair (0/1, 2/3 and so on up to 10/11)
        // and a text-color listener id equal to the role.
        switch (role) {
            case 0: {
                super.onReceivedSslError(view, handler, error);
                PrivacyHelpActivity activity = (PrivacyHelpActivity) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(handler, 0));
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(handler, 1));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogTextColorListener(this, 0));
                dialog.show();
                break;
            }
            case 1: {
                super.onReceivedSslError(view, handler, error);
                TempletPreviewActivity activity = (TempletPreviewActivity) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(handler, 2));
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(handler, 3));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogTextColorListener(this, 1));
                dialog.show();
                break;
            }
            case 2: {
                super.onReceivedSslError(view, handler, error);
                VideoRecordActivity activity = (VideoRecordActivity) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(handler, 4));
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(handler, 5));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogTextColorListener(this, 2));
                dialog.show();
                break;
            }
            case 3: {
                super.onReceivedSslError(view, handler, error);
                VideoRecordActivity activity = (VideoRecordActivity) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(handler, 6));
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(handler, 7));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogTextColorListener(this, 3));
                dialog.show();
                break;
            }
            case 4: {
                super.onReceivedSslError(view, handler, error);
                WebMapActivity activity = (WebMapActivity) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(handler, 8));
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(handler, 9));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogTextColorListener(this, 4));
                dialog.show();
                break;
            }
            case 5: {
                super.onReceivedSslError(view, handler, error);
                WebMapSearchResultActivity activity = (WebMapSearchResultActivity) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(handler, 10));
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(handler, 11));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogTextColorListener(this, 5));
                dialog.show();
                break;
            }
            case 6: {
                // Unlike roles 0 to 5, role 6 skips the superclass call and only shows the dialog,
                // with button ids 12 and 13.
                WebPayActivity activity = (WebPayActivity) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(handler, 12));
                builder.setPositiveButton(R.string.ok, new DialogButtonListener(handler, 13));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogTextColorListener(this, 6));
                dialog.show();
                break;
            }
            case 7: {
                // Role 7 reports "SSLError" as "2-" plus the SslError's string form and passes the
                // handler to a UI-thread task with id 12.
                WebPayHost host = (WebPayHost) owner;
                WebPayController controller = (WebPayController) host.controller;
                synchronized (controller) {
                    Activity activity = controller.activity;
                    // With no activity attached, nothing is reported and the handler is not passed
                    // on.
                    if (activity != null) {
                        EventReporter.reportError(controller.session, "net", "SSLError", "2-" + error);
                        activity.runOnUiThread(new UiThreadTask(12, controller, activity, handler, false));
                    }
                }
                break;
            }
            default: {
                super.onReceivedSslError(view, handler, error);
                break;
            }
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Role 8 logs the loss and, if the dead view is the bridge's own WebView, swaps its handle
        // for an UnusableNativeBridge; the view is destroyed either way and true tells WebView the
        // app dealt with the loss, so the app process is not killed.
        switch (role) {
            case 8: {
                String detailString = detail.toString();
                String viewString = String.valueOf(view);
                // Capacity is the two strings' lengths plus 36, the combined length of the fixed
                // labels "WebView renderer gone: " (23) and "for WebView: " (13).
                StringBuilder warn = new StringBuilder(String.valueOf(detailString).length() + 36 + viewString.length());
                warn.append("WebView renderer gone: ");
                warn.append(detailString);
                warn.append("for WebView: ");
                warn.append(viewString);
                Log.w("NativeBridge", warn.toString());
                NativeBridgeHandle handle = (NativeBridgeHandle) owner;
                // Identity comparison: a different WebView sharing this client is destroyed
                // without touching the bridge handle.
                if (handle.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    handle.handle = new UnusableNativeBridge(null);
                }
                view.destroy();
                return true;
            }
            default: {
                return super.onRenderProcessGone(view, detail);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Only role 7 serves local files; every other role defers to the superclass.
        switch (role) {
            case 7: {
                LocalResourceRegistry registry = LocalResourceHolder.registry;
                WebResourceResponse response = null;
                // When the registry is not ready the lookup is skipped and null is returned, so
                // WebView loads from the network.
                if (registry.isReady()) {
                    String localPath = "";
                    if (registry.isReady()) {
                        String url1 = url;
                        if (!TextUtils.isEmpty(url)) {
                            int index = url.indexOf(63);
                            if (index != -1) {
                                url1 = url.substring(0, index);
                            }
                        }
                        // The path is rootDir, a slash and the mapped value; an absent or empty
                        // mapping leaves localPath empty, which skips the file step below.
                        if (!TextUtils.isEmpty((String) registry.resourceMap.get(url1))) {
                            localPath = registry.rootDir + "/" + (String) registry.resourceMap.get(url1);
                        } else {
                            WebPayLog.log("LocalWebPayManager", "getLocalFilePath get null, url：" + url);
                        }
                    }
                    StringBuilder result = new StringBuilder();
                    result.append("getLocalFilePath result:");
                    result.append(localPath);
                    WebPayLog.log("LocalWebPayManager", result.toString());
                    // A mapped path whose file does not exist also yields null and a network load.
                    if (!TextUtils.isEmpty(localPath)) {
                        File file = new File(localPath);
                        if (file.exists()) {
                            // Any failure opening the file or building the response is logged and
                            // leaves response null.
                            try {
                                FileInputStream fis = new FileInputStream(file);
                                // The extension is everything after the last dot, e.g.
                                // "/root/app.css" gives "css"; with no dot lastIndexOf returns -1
                                // and the whole path is passed, so the MIME type may be null.
                                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(localPath.substring(localPath.lastIndexOf(".") + 1));
                                HashMap<String, String> map2 = new HashMap<>();
                                // Adds a wildcard Access-Control-Allow-Origin header to the local
                                // response.
                                map2.put("Access-Control-Allow-Origin", "*");
                                response = new WebResourceResponse(mimeType, "UTF-8", fis);
                                response.setResponseHeaders(map2);
                            } catch (Throwable throwable) {
                                WebPayLog.logError(throwable);
                            }
                        }
                    }
                    if (response != null) {
                        WebPayLog.log("mspl", "shouldInterceptRequest return not null, url=" + url);
                    }
                }
                // Null from either the not-ready or the no-match path lets the normal network load
                // proceed.
                return response;
            }
            default: {
                return super.shouldInterceptRequest(view, url);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true keeps WebView from navigating on its own; most roles then load the URL
        // themselves or act on it, while role 9 returns false for its base URL and role 7 falls
        // back to the superclass for an empty URL.
        switch (role) {
            case 0: {
                PrivacyHelpActivity activity = (PrivacyHelpActivity) owner;
                // Roles 0, 4 and 5 reload every link in their own activity's WebView without
                // headers.
                activity.webView.loadUrl(url);
                return true;
            }
            case 1: {
                TempletPreviewActivity activity = (TempletPreviewActivity) owner;
                // A tel link opened from a template needs privacy consent and then a saved login
                // token: with a token it asks to confirm creating a card, without one it opens
                // login; from elsewhere it offers to call the number with "tel:" removed.
                if (url.startsWith("tel")) {
                    if ("template".equals(activity.from)) {
                        if (!Permissions.hasPrivacyConsent()) {
                            activity.openActivity(null, ReadPrivacyActivity.class);
                        } else {
                            // The default is an empty string, so a missing token and an empty one
                            // both lead to the login screen.
                            String token = (String) SpUtils.getString(CardApp.instance, "card_user", "token", "");
                            if (!"".equals(token)) {
                                ConfirmDialog dialog = new ConfirmDialog(activity);
                                dialog.message = activity.getString(R.string.text_create_card_tip);
                                dialog.negativeText = activity.getString(R.string.cancel);
                                dialog.positiveText = activity.getString(R.string.ok);
                                dialog.callback = new TaggedDispatcher(9, activity);
                                dialog.show();
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(url)) {
                            ConfirmDialog dialog = new ConfirmDialog(activity);
                            dialog.message = url.replace("tel:", "");
                            dialog.negativeText = activity.getString(R.string.cancel);
                            dialog.positiveText = activity.getString(R.string.text_call);
                            dialog.callback = new CallDialogCallback(17, activity, url, false);
                            dialog.show();
                        }
                    }
                } else if (url.startsWith("https://restapi.amap.com")
                        || url.startsWith("https://maps.googleapis.com")
                        || url.startsWith("https://www.google.com")
                        || url.startsWith("https://uri.amap.com")) {
                } else if (url.startsWith("dear") && "template".equals(activity.from)) {
                    // A "dear" link from a template needs privacy consent; without it the tap is
                    // consumed and nothing happens.
                    if (Permissions.hasPrivacyConsent()) {
                        ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.message = activity.getString(R.string.reply_click_tip_txt);
                        dialog.negativeText = activity.getString(R.string.cancel);
                        dialog.positiveText = activity.getString(R.string.continue_txt);
                        dialog.callback = new ReplyClickCallback(11, this);
                        dialog.show();
                    }
                } else {
                    // Links to the listed map hosts hit an empty branch and are swallowed because
                    // true is still returned; any other link, including "dear" links not from a
                    // template, is reloaded in place with the activity's headers.
                    activity.webView.loadUrl(url, activity.headers);
                }
                return true;
            }
            case 2: {
                VideoRecordActivity activity = (VideoRecordActivity) owner;
                if (url.startsWith("tel")) {
                    // Role 2 shows an empty preview tip for tel and map links instead of following
                    // them, ignores "dear" links from templates and reloads everything else with
                    // the activity's headers.
                    activity.previewTip("");
                } else if (url.startsWith("https://restapi.amap.com")
                        || url.startsWith("https://maps.googleapis.com")
                        || url.startsWith("https://www.google.com")
                        || url.startsWith("https://uri.amap.com")) {
                    activity.previewTip("");
                } else if (url.startsWith("dear") && "template".equals(activity.fromSource)) {
                } else {
                    activity.webView.loadUrl(url, activity.headers);
                }
                return true;
            }
            case 3: {
                VideoRecordActivity activity = (VideoRecordActivity) owner;
                // Same routing as role 2.
                if (url.startsWith("tel")) {
                    activity.previewTip("");
                } else if (url.startsWith("https://restapi.amap.com")
                        || url.startsWith("https://maps.googleapis.com")
                        || url.startsWith("https://www.google.com")
                        || url.startsWith("https://uri.amap.com")) {
                    activity.previewTip("");
                } else if (url.startsWith("dear") && "template".equals(activity.fromSource)) {
                } else {
                    activity.webView.loadUrl(url, activity.headers);
                }
                return true;
            }
            case 4: {
                WebMapActivity activity = (WebMapActivity) owner;
                activity.webView.loadUrl(url);
                return true;
            }
            case 5: {
                WebMapSearchResultActivity activity = (WebMapSearchResultActivity) owner;
                activity.webView.loadUrl(url);
                return true;
            }
            case 6: {
                // Role 6 loads into the WebView passed to the callback rather than one held by the
                // activity.
                view.loadUrl(url);
                return true;
            }
            case 7: {
                WebPayHost host = (WebPayHost) owner;
                WebPayController controller = (WebPayController) host.controller;
                // Role 7 routes under the controller lock; with no activity the URL is simply
                // consumed, and an empty URL leaves the lock and falls through to the superclass.
                synchronized (controller) {
                    if (!TextUtils.isEmpty(url)) {
                        Activity activity = controller.activity;
                        if (activity == null) {
                            return true;
                        }
                        // URLs taken by interceptUrl are consumed without further routing; the
                        // rest go to the bridge, the quit handler, an external intent, or the
                        // controller's host.
                        if (!WebPayUtils.interceptUrl(activity, url, controller.session)) {
                            if (url.startsWith("alipayjsbridge://")) {
                                // 17 is the length of the scheme prefix tested above, so only the
                                // part after "://" is passed to handleBridgeCall.
                                String bridgeName = url.substring(17);
                                controller.handleBridgeCall(bridgeName);
                            } else if (TextUtils.equals(url, "sdklite://h5quit")) {
                                controller.quit(false);
                            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    intent.setData(Uri.parse(url));
                                    activity.startActivity(intent);
                                } catch (Throwable throwable) {
                                    ReportSession reportSession = controller.session;
                                    if (reportSession != null) {
                                        reportSession.exceptionReporter.report("biz", throwable.getClass().getSimpleName(),
                                                ExceptionReporter.describe(throwable));
                                    }
                                }
                            } else {
                                // Plain http and https URLs are loaded through controller.host
                                // rather than the view passed in.
                                controller.host.loadUrl(url);
                            }
                            return true;
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            case 9: {
                WebAdHost host = (WebAdHost) owner;
                Context context = host.context;
                if (url.startsWith(host.getBaseUrl())) {
                    return false;
                }
                // noAdLoaded reports event code 3 and onError(3), then collapses the view to
                // height 0.
                if (url.startsWith("gmsg://noAdLoaded")) {
                    RemoteAdListener listener = host.adListener;
                    if (listener != null) {
                        try {
                            listener.onEvent(AdResponseFactory.create(3, null, null));
                        } catch (RemoteException e) {
                            ErrorLogger.log("#007 Could not call remote method.", e);
                        }
                    }
                    RemoteAdListener listener2 = host.adListener;
                    if (listener2 != null) {
                        try {
                            listener2.onError(3);
                        } catch (RemoteException e) {
                            ErrorLogger.log("#007 Could not call remote method.", e);
                        }
                    }
                    host.updateHeight(0);
                    return true;
                }
                // scriptLoadFailed uses the same codes as a resource error (event 1, onError(0))
                // and also collapses the view to 0.
                if (url.startsWith("gmsg://scriptLoadFailed")) {
                    RemoteAdListener listener = host.adListener;
                    if (listener != null) {
                        try {
                            listener.onEvent(AdResponseFactory.create(1, null, null));
                        } catch (RemoteException e) {
                            ErrorLogger.log("#007 Could not call remote method.", e);
                        }
                    }
                    RemoteAdListener listener2 = host.adListener;
                    if (listener2 != null) {
                        try {
                            listener2.onError(0);
                        } catch (RemoteException e) {
                            ErrorLogger.log("#007 Could not call remote method.", e);
                        }
                    }
                    host.updateHeight(0);
                    return true;
                }
                if (url.startsWith("gmsg://adResized")) {
                    RemoteAdListener listener = host.adListener;
                    if (listener != null) {
                        try {
                            listener.onResized();
                        } catch (RemoteException e) {
                            ErrorLogger.log("#007 Could not call remote method.", e);
                        }
                    }
                    Uri uri = Uri.parse(url);
                    String heightParam = uri.getQueryParameter("height");
                    int height = 0;
                    if (!TextUtils.isEmpty(heightParam)) {
                        try {
                            height = DpUtil.dp2px(context, Integer.parseInt(heightParam));
                        } catch (NumberFormatException e) {
                            height = 0;
                        }
                    }
                    host.updateHeight(height);
                    return true;
                }
                if (url.startsWith("gmsg://")) {
                    return true;
                }
                RemoteAdListener listener = host.adListener;
                if (listener != null) {
                    try {
                        listener.onOpened();
                        // onClosed follows onOpened immediately; a RemoteException from either
                        // skips the rest of the pair but not the launch below.
                        host.adListener.onClosed();
                    } catch (RemoteException e) {
                        ErrorLogger.log("#007 Could not call remote method.", e);
                    }
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // The URL leaves the WebView through ACTION_VIEW, and returning true keeps WebView
                // from loading it as well.
                context.startActivity(intent);
                return true;
            }
            default: {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
