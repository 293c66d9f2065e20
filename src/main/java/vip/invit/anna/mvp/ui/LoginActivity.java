/*
 * Sign-in screen whose service and privacy agreement text links into the app rather than an
 * external browser. initData builds both agreement URLs from the login host and the stored
 * language. It rewrites every URLSpan into a LinkSpan bound to this activity and subscribes to
 * LoginSuccessEvent. onLoginSuccess stores the user and token under "card_user", refreshes the
 * session through AccountUtils and posts a LoginSuccessEvent on SharedCaches.bus.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AccountUtils;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import io.reactivex.internal.functions.Functions;
import unnamed.SharedCaches;
import unnamed.HmacEngine;
import unnamed.LinkSpan;
import unnamed.LoginPresenter;
import unnamed.LoginSuccessEvent;
import unnamed.LoginView;
import unnamed.MultiDispatchCallback;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.SharedPrefsUtil;
import com.google.gson.Gson;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.User;

public class LoginActivity extends BaseDialogActivity implements LoginView {
    public static final int DEFAULT_STATE = 0;
    public ImageView serviceCheckbox;
    public TextView privacyText;
    public boolean serviceAgreed;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initData(Bundle bundle) {
        privacyText = findViewById(R.id.service_privacy);
        serviceCheckbox = findViewById(R.id.cb_service);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.cb_service).setOnClickListener(clickListener);
        findViewById(R.id.tv_signup).setOnClickListener(clickListener);
        findViewById(R.id.tv_has_account).setOnClickListener(clickListener);

        // The observer's onNext goes to MultiDispatchCallback. With Functions.ON_ERROR_MISSING, a
        // stream error is reported to RxJavaPlugins as OnErrorNotImplementedException.
        LambdaObserver observer = new LambdaObserver(new MultiDispatchCallback(4, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        SharedCaches.cache.toObservable(LoginSuccessEvent.class).subscribe(observer);
        addDisposable(observer);
        // Falls back to the app default locale's language. For example, "en" yields
        // ".../agreement?locale=en" and ".../privacy-policy?locale=en".
        String language = (String) SharedPrefsUtil.get(CardApp.instance, "album", "language", CardApp.getDefaultLocale().getLanguage());
        String url = HmacEngine.getLoginHost() + "/agreement" + "?locale=" + language;
        String url1 = HmacEngine.getLoginHost() + "/privacy-policy" + "?locale=" + language;
        // The two URLs fill the string resource's format arguments in agreement, then privacy
        // order.
        String privacy = String.format(this.getString(R.string.text_read_privacy), url, url1);
        // Html.fromHtml turns the anchors in the formatted text into URLSpans, which are replaced
        // below.
        privacyText.setText(Html.fromHtml(privacy));
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = privacyText.getText();

        int end;
        // Only spannable text carries URLSpans; otherwise the plain HTML result is kept as it is.
        if (text instanceof Spannable) {
            end = text.length();
            Spannable sp = (Spannable) privacyText.getText();
            URLSpan[] urls = (URLSpan[]) ((Spannable) sp).getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // The copy keeps the characters but drops every span, so only the LinkSpans added
            // below remain.
            style.clearSpans();
            URLSpan[] spans = urls;
            int count = urls.length;

            // Replace every URLSpan with an in-app link span
            for (int index = 0; index < count; ++index) {
                URLSpan urlSpan = spans[index];
                int start = sp.getSpanStart(urlSpan);
                end = sp.getSpanEnd(urlSpan);
                // Skips spans that cover no characters.
                if (start < end) {
                    String tagS = sp.toString().substring(start, end);
                    String spanUrl = urlSpan.getURL();
                    LinkSpan linkSpan = new LinkSpan(0);
                    linkSpan.url = spanUrl;
                    linkSpan.activity = this;
                    // EXCLUSIVE_EXCLUSIVE keeps the link from spreading to text typed at either
                    // edge.
                    style.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            privacyText.setText(style);
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        CardApp.instance.initSdks();
    }

    /**
     * Shared by the back, checkbox, sign-up and has-account views.
     */
    public final ClickRouter clickListener = new ClickRouter(17, this);

    @Override
    public final void onLoginSuccess(User user) {
        // onFirstLogin runs only while "last_login" is still empty.
        if (TextUtils.isEmpty(SharedPrefsUtil.getString(this, "last_login", ""))) {
            ((LoginPresenter) this.presenter).onFirstLogin();
        }

        this.dismissDialog();
        // Stores the full user as JSON, plus id, token and host as separate keys for direct
        // lookup.
        SharedPrefsUtil.put(this, "card_user", "user", new Gson().toJson(user));
        SharedPrefsUtil.put(this, "card_user", "user_id", user.getUid());
        SharedPrefsUtil.put(this, "card_user", "token", user.getToken());
        SharedPrefsUtil.put(this, "card_user", "login_host", user.getHost());
        // A blank country leaves any country stored earlier unchanged.
        if (!TextUtils.isEmpty(user.getCountry())) {
            SharedPrefsUtil.putString(CardApp.instance, "user_country", user.getCountry());
        }

        AccountUtils.refreshSession(CardApp.instance);
        SharedCaches.bus.post(new LoginSuccessEvent());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LoginPresenter();
    }
}
