/*
 * Sets up the sign-in screen and finishes a login once the presenter reports one. initData wires
 * the clickable views to one ClickRouter2 and subscribes to StringHolder and LoginSuccessEvent
 * items on SharedCaches.cache. It also rewrites the agreement text into in-app link spans and
 * registers the WeChat SDK client that sendWxLogin later uses. onLoginSuccess stores the returned
 * user in the "card_user" preference file and then posts a LoginSuccessEvent to the same cache
 * that initData subscribed to. sendWxLogin relies on wxApi having been created in initData.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;

import unnamed.ActivityEventHandler;
import unnamed.HmacEngine;
import io.reactivex.internal.functions.Functions;
import unnamed.ClickableUrlSpan;
import unnamed.ClickRouter2;
import unnamed.SharedCaches;
import io.reactivex.internal.observers.LambdaObserver;
import com.google.gson.Gson;
import unnamed.LoginEvent;
import unnamed.LoginPresenter;
import unnamed.LoginSuccessEvent;
import unnamed.LoginView;
import unnamed.PresenterHandle;
import unnamed.AccountUtils;
import unnamed.SpUtils;
import unnamed.StringHolder;
import unnamed.ToastUtils;
import unnamed.ViewReference;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.User;

public class SignInActivity extends ViewReference implements LoginView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView privacyText;
    public ImageView serviceCheckbox;

    /**
     * A single router instance is shared by all five clickable views wired in initData.
     */
    public final ClickRouter2 clickListener = new ClickRouter2(22, this);
    public IWXAPI wxApi;
    /**
     * wxAuthPending is reset to false by every onResume.
     */
    public boolean wxAuthPending, agreed;

    @Override
    public final PresenterHandle createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        privacyText = (TextView) findViewById(R.id.service_privacy);
        serviceCheckbox = (ImageView) findViewById(R.id.cb_service);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.cb_service).setOnClickListener(clickListener);
        findViewById(R.id.tv_email).setOnClickListener(clickListener);
        findViewById(R.id.tv_wechat).setOnClickListener(clickListener);
        findViewById(R.id.tv_more).setOnClickListener(clickListener);
        // 注册事件监听
        LambdaObserver loginObserver = new LambdaObserver(new ActivityEventHandler(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Items of type StringHolder on the shared cache reach an ActivityEventHandler built with
        // 0. The observer is passed to addDisposable, as is the login-success observer below.
        SharedCaches.cache.buildMapper(StringHolder.class).subscribe(loginObserver);
        addDisposable(loginObserver);

        LambdaObserver loginSuccessObserver = new LambdaObserver(new ActivityEventHandler(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        SharedCaches.cache.buildMapper(LoginSuccessEvent.class).subscribe(loginSuccessObserver);
        addDisposable(loginSuccessObserver);

        // The language comes from the "album" preference file and falls back to the default
        // locale's language. With "en", the agreement link becomes the login host plus
        // "/agreement?locale=en".
        String lang = (String) SpUtils.getFromFile(CardApp.instance, "album", "language", CardApp.getDefaultLocale().getLanguage());
        String privacyProtocol = HmacEngine.getLoginHost() + "/agreement?locale=" + lang;
        String privacyPolicy = HmacEngine.getLoginHost() + "/privacy-policy?locale=" + lang;

        // The format string receives the agreement URL first and the privacy URL second.
        // Html.fromHtml turns its anchors into URLSpans, which the block below replaces.
        privacyText.setText(Html.fromHtml(String.format(getString(R.string.text_read_privacy), privacyProtocol, privacyPolicy)));
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = privacyText.getText();
        if (text instanceof Spannable) {
            // end starts as the text length for the span lookup and is then reused for each span's
            // end.
            int end = text.length();
            Spannable sp = (Spannable) privacyText.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // clearSpans drops every span copied from the parsed text, formatting included. Only
            // the ClickableUrlSpans set in the loop remain, each keeping the original URL and a
            // reference to this activity.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                int start = sp.getSpanStart(url);
                end = sp.getSpanEnd(url);
                if (start >= end) continue; // ignore empty spans
                String urlString = sp.toString().substring(start, end);
                String url_ = url.getURL();
                ClickableUrlSpan myURLSpan = new ClickableUrlSpan(3);
                myURLSpan.url = url_;
                myURLSpan.activity = SignInActivity.this;
                style.setSpan(myURLSpan,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The movement method is set again with the rebuilt text so the new spans receive
            // taps.
            privacyText.setText(style);
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // 初始化微信SDK
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }



    public final void sendWxLogin(){
        // Without the app installed, no request is sent and a toast asks the user to install it.
        if (wxApi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            SecureRandom random = new SecureRandom();
            // The state is a random int written as a decimal string, possibly negative, e.g.
            // "-1804289383".
            int number = random.nextInt();
            req.state = "" + number;
            wxApi.sendReq(req);
        } else {
            ToastUtils.show(getString(R.string.install_wx));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // wxApi is only set in initData, hence the null check. An exception from unregistering is
        // caught and ignored after super.onDestroy has already run.
        try {
            if(wxApi!=null){
                wxApi.unregisterApp();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onLoginSuccess(User user) {
        // A missing "last_login" value reads as the empty default. That counts as a first login
        // and is reported through the LoginPresenter made by createPresenter.
        String lastLogin = SpUtils.getString(SignInActivity.this, "last_login", "");
        if (TextUtils.isEmpty(lastLogin)) {
            ((LoginPresenter) presenter).reportFirstLogin();
        }


        dismissDialog();

        // Four values go to the "card_user" file: the whole user as Gson JSON, plus uid, token and
        // host as separate keys.
        SpUtils.putInFile(SignInActivity.this, "card_user", "user", new Gson().toJson(user));
        SpUtils.putInFile(SignInActivity.this, "card_user", "user_id", user.getUid());
        SpUtils.putInFile(SignInActivity.this, "card_user", "token", user.getToken());
        SpUtils.putInFile(SignInActivity.this, "card_user", "login_host", user.getHost());
        // The country is stored in the default preferences only when non-empty, so a blank value
        // leaves any earlier one in place.
        if (!TextUtils.isEmpty(user.getCountry())) {
            SpUtils.put(CardApp.instance, "user_country", user.getCountry());
        }
        AccountUtils.refreshSession(CardApp.instance);
        // This is posted only after the user is stored and the session refreshed, to the same
        // cache whose LoginSuccessEvent mapper initData subscribed to.
        SharedCaches.cache.addItem(new LoginSuccessEvent());
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.wxAuthPending = false;
    }
}
