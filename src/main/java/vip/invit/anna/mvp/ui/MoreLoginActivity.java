/*
 * Signs a user in through WeChat or LINE and stores the account that comes back. loginWithWeChat
 * sends an authorization request to the WeChat app. A LINE login returns through onActivityResult,
 * where the profile is passed to the LoginPresenter as JSON. When the presenter reports success,
 * onLoginSuccess writes the user, id, token and host to preferences and posts LoginSuccessEvent.
 * initView must run first, because it binds the views, wires the click router, subscribes to two
 * event streams, builds the linked terms text and creates the IWXAPI that loginWithWeChat uses.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;

import unnamed.AccountUtils;
import unnamed.HmacEngine;
import io.reactivex.internal.functions.Functions;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.functions.Consumer;
import unnamed.SharedCaches;
import com.google.gson.Gson;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.LineProfile;
import unnamed.LinkSpan;
import unnamed.LoginEvent;
import unnamed.LoginEventConsumer;
import unnamed.LoginPresenter;
import com.linecorp.linesdk.auth.LineLoginResult;
import unnamed.LoginSuccessEvent;
import unnamed.LoginView;
import com.linecorp.linesdk.LineApiResponseCode;
import unnamed.CallbackHandler;
import io.reactivex.Observable;
import unnamed.SpUtils;
import unnamed.StringHolder;
import unnamed.ToastUtils;
import unnamed.ViewReference;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.LoginUser;
import vip.invit.anna.bean.User;

/**
 * Login screen offering WeChat and LINE sign-in. It listens for the WeChat code and LoginSuccessEvent
 * for as long as the activity's disposables live.
 */
public class MoreLoginActivity extends ViewReference implements LoginView {
    public static final int DEFAULT_FLAG;
    public TextView privacyText;
    public ImageView serviceCheck;
    /**
     * Becomes true in onActivityResult whenever serviceAgreed is set; this class never clears it.
     */
    public boolean agreed;
    public TextView titleText;
    /**
     * Created and registered at the end of initView, and loginWithWeChat dereferences it, so that
     * method must not run before initView.
     */
    public IWXAPI wxApi;
    /**
     * One listener shared by the back, terms check, LINE, WeChat and guest views bound in
     * initView.
     */
    public final ClickRouter clickListener = new ClickRouter(21, this);

    /**
     * The terms check icon under the names the dialogs and the click router use (the same view as
     * serviceCheck).
     */
    public ImageView serviceCheckIcon;
    /**
     * A third name for serviceCheck, assigned in initView.
     */
    public ImageView serviceCheckBox;

    /**
     * Set when the user agrees in the LINE terms dialog; agreed follows it when that login
     * returns.
     */
    public boolean serviceAgreed;

    /**
     * Same as loginWithWeChat, under the name the click router and the dialogs call.
     */
    public final void loginWithWechat() {
        loginWithWeChat();
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public final void loginWithWeChat() {
        // The request can only be sent when the WeChat app is installed; otherwise the user just
        // sees a toast asking them to install it.
        if (this.wxApi.isWXAppInstalled()) {
            SecureRandom random = new SecureRandom();
            // The state is a random signed int written in decimal, so -123456 becomes "-123456";
            // WeChat returns it with the authorization response.
            int nextInt = random.nextInt();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "" + nextInt;
            this.wxApi.sendReq(req);
            return;
        }
        ToastUtils.show(getString(R.string.install_wx));
    }

    @Override
    public final void onLoginSuccess(User user) {
        // An empty last_login preference marks the first login, so the presenter records it before
        // anything else is written.
        if (TextUtils.isEmpty(SpUtils.getString(this, "last_login", ""))) {
            ((LoginPresenter) this.presenter).recordFirstLogin();
        }
        dismissDialog();
        // The whole user is stored as JSON, alongside separate id, token and host entries, all in
        // the card_user store.
        SpUtils.putString(this, "card_user", "user", new Gson().toJson(user));
        SpUtils.putString(this, "card_user", "user_id", user.getUid());
        SpUtils.putString(this, "card_user", "token", user.getToken());
        SpUtils.putString(this, "card_user", "login_host", user.getHost());
        // An empty country leaves any user_country stored earlier untouched.
        if (!TextUtils.isEmpty(user.getCountry())) {
            SpUtils.put(CardApp.instance, "user_country", user.getCountry());
        }
        AccountUtils.clearAccount(CardApp.instance);
        // Posted last, once the account is stored and the old account cleared.
        SharedCaches.bus.post(new LoginSuccessEvent());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_more_login;
    }

    @Override
    public final void initView(Bundle bundle) {
        this.privacyText = (TextView) findViewById(R.id.service_privacy);
        this.serviceCheck = (ImageView) findViewById(R.id.cb_service);
        // Both aliases point at the same check view, so a change made through any of the three
        // names affects that one view.
        this.serviceCheckIcon = this.serviceCheck;
        this.serviceCheckBox = this.serviceCheck;
        this.titleText = (TextView) findViewById(R.id.tv_title);
        View backView = findViewById(R.id.iv_back);
        ClickRouter listener = this.clickListener;
        backView.setOnClickListener(listener);
        findViewById(R.id.cb_service).setOnClickListener(listener);
        findViewById(R.id.iv_line).setOnClickListener(listener);
        findViewById(R.id.iv_wechat).setOnClickListener(listener);
        findViewById(R.id.tv_guest_login).setOnClickListener(listener);
        this.titleText.setText(R.string.text_more_sign_up);
        // Both subscriptions are added as disposables so they end with the activity; errors go to
        // RxJava's missing-error-handler path, not to a handler of this class.
        CallbackHandler bus = SharedCaches.cache;
        Observable loginStream = bus.buildMapper(StringHolder.class);
        Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
        // The StringHolder stream goes to a LoginEventConsumer built with 0, and the
        // LoginSuccessEvent stream below goes to one built with 1.
        LambdaObserver loginObserver = new LambdaObserver(new LoginEventConsumer(this, 0), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        loginStream.subscribe(loginObserver);
        addDisposable(loginObserver);
        Observable successStream = bus.buildMapper(LoginSuccessEvent.class);
        LambdaObserver successObserver = new LambdaObserver(new LoginEventConsumer(this, 1), errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        successStream.subscribe(successObserver);
        addDisposable(successObserver);
        TextView textView = this.privacyText;
        // The link locale is the saved album language, falling back to the device locale's
        // language code.
        String language = (String) SpUtils.get(CardApp.instance, "album", "language", CardApp.getDefaultLocale().getLanguage());
        // The string resource's two placeholders get the agreement and privacy-policy addresses on
        // the login host, each tagged with that locale.
        textView.setText(Html.fromHtml(String.format(getString(R.string.text_read_privacy), HmacEngine.getLoginHost() + "/agreement?locale=" + language, HmacEngine.getLoginHost() + "/privacy-policy?locale=" + language)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence charSequence = textView.getText();
        // Html.fromHtml produces URLSpan links; the block below replaces each one with a LinkSpan
        // that carries the same URL and this activity.
        if (charSequence instanceof Spannable) {
            int end = charSequence.length();
            Spannable spannable = (Spannable) textView.getText();
            URLSpan[] urls = spannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(charSequence);
            // clearSpans removes every span copied from the HTML, formatting included, so only the
            // LinkSpans added in the loop remain.
            style.clearSpans();
            int length = urls.length;
            int i = 0;
            while (i < length) {
                URLSpan urlItem = urls[i];
                int start = spannable.getSpanStart(urlItem);
                int end2 = spannable.getSpanEnd(urlItem);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                // become part of the link.
                int flags = 33;
                // Empty ranges are skipped; a span that is not in the text reports -1 for both
                // ends and also fails this test.
                if (start < end2) {
                    spannable.toString().substring(start, end2);
                    String url = urlItem.getURL();
                    LinkSpan linksTxt = new LinkSpan(1);
                    linksTxt.url = url;
                    linksTxt.activity = this;
                    style.setSpan(linksTxt, start, end2, flags);
                }
                i++;
            }
            textView.setText(style);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        this.wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        // Registers the same app id that was passed to createWXAPI, so the IWXAPI can send
        // requests.
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public final void onActivityResult(int actCode, int resultCode, Intent data) {
        super.onActivityResult(actCode, resultCode, data);
        // agreed takes its value from serviceAgreed before the result code is checked, so it is
        // set even when the LINE screen is cancelled.
        if (serviceAgreed) {
            agreed = true;
        }
        // -1 is Activity.RESULT_OK; only request code 200 is read as a LINE login result.
        if (resultCode == -1 && actCode == 200) {
            // Any exception in this block, including one raised while reading the profile fields,
            // ends the method with no message and no login request.
            try {
                LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                LineProfile lineProfile = result.getLineProfile();
                if (result.getResponseCode() == LineApiResponseCode.SUCCESS) {
                    // The LINE user id, display name and picture address are sent to the presenter
                    // as one JSON string, after the loading view is shown.
                    LoginUser loginUser = new LoginUser();
                    loginUser.setId(lineProfile.getUserId());
                    loginUser.setDisplayName(lineProfile.getDisplayName());
                    loginUser.setPhotoUrl(lineProfile.getPictureUrl().toString());
                    showLoading();
                    ((LoginPresenter) this.presenter).submitLogin(new Gson().toJson(loginUser));
                }
            } catch (Exception unused) {
            }
        }
    }
}
