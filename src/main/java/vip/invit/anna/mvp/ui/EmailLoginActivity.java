/*
 * Email and password login screen. initData binds the inputs, sends back, next and forgot-password
 * clicks to one shared handler, and subscribes to LoginEvent posts on SharedCaches.cache.
 * onLoginSuccess stores the returned user under the "card_user" preferences, calls
 * AccountUtils.clearAccount, and posts a LoginSuccessEvent to SharedCaches.INSTANCE.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

import unnamed.AccountUtils;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import io.reactivex.internal.functions.Functions;
import unnamed.DispatchingCallback;
import com.google.gson.Gson;
import unnamed.LoginEvent;
import unnamed.LoginPresenter;
import unnamed.LoginSuccessEvent;
import unnamed.LoginView;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.ViewClickHandler;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.User;

/**
 * 邮箱登录
 */
public class EmailLoginActivity extends BaseDialogActivity implements LoginView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public static final int NONE;

    public TextView titleView;

    public EditText emailInput;
    public EditText passwordInput;

    public Pattern emailPattern;
    public final String emailRegex = "^\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";

    public final ViewClickHandler clickListener = new ViewClickHandler(25, this);

    static {
        NONE = 0;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        emailInput = (EditText) findViewById(R.id.et_email);
        passwordInput = (EditText) findViewById(R.id.et_password);

        // 注册监听器
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_next).setOnClickListener(clickListener);
        findViewById(R.id.forget_password).setOnClickListener(clickListener);

        // 设置文本
        titleView.setText(R.string.text_email_login);

        // 注册登录事件监听
        LambdaObserver observer = new LambdaObserver(new DispatchingCallback(19, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        SharedCaches.cache.toObservable(LoginEvent.class).subscribe(observer);
        // Handed to addDisposable. Nothing else in this class disposes the subscription.
        addDisposable(observer);
    }

    @Override
    public final void onLoginSuccess(User user) {
        // Login info is loaded only when no "last_login" value is stored, because an absent key
        // reads as the empty default.
        if (TextUtils.isEmpty(SharedPrefsUtil.getDefaultString(this, "last_login", ""))) {
            ((LoginPresenter) presenter).loadLoginInfo();
        }
        dismissDialog();
        SharedPrefsUtil.putString(this, "card_user", "user", new Gson().toJson(user));
        SharedPrefsUtil.putString(this, "card_user", "user_id", user.getUid());
        SharedPrefsUtil.putString(this, "card_user", "token", user.getToken());
        SharedPrefsUtil.putString(this, "card_user", "login_host", user.getHost());
        // An empty country is skipped, so it never overwrites a country stored earlier.
        if (!TextUtils.isEmpty(user.getCountry())) {
            SharedPrefsUtil.putDefaultString(CardApp.instance, "user_country", user.getCountry());
        }
        AccountUtils.clearAccount(CardApp.instance);
        // Nothing here finishes the activity; success goes out as this event.
        SharedCaches.INSTANCE.post(new LoginSuccessEvent());
    }

}
