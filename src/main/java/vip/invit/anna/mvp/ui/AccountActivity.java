/*
 * Account settings screen. It shows the user id, the password rows, the email, and the WeChat and
 * LINE bindings, and routes every row tap to a sub-screen or to a sign-in flow. initData binds the
 * views, subscribes to StringHolder and AccountEvent on the shared SharedCaches bus, and asks the
 * presenter for fresh user data. showUser saves the returned user to the "card_user" preferences
 * and draws it. onResume redraws the screen from that saved JSON. A successful LINE sign-in comes
 * back through onActivityResult and becomes a login request made on behalf of the presenter.
 */
package vip.invit.anna.mvp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.AccountEvent;
import unnamed.AccountObserver;
import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.JsonUtils;
import unnamed.MultiTaskRunnable;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.StringHolder;
import unnamed.ToastUtils;
import unnamed.bo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.LineApiResponseCode;
import io.reactivex.Observable;
import unnamed.CallbackHandler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.LoginUser;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;

public class AccountActivity extends BaseDialogActivity
        implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;

    public TextView tvTitle;

    public View llCreatePassword;
    public View llResetPassword;
    public View llForgotPassword;

    public TextView tvEmail;
    public TextView tvWechat;
    public TextView tvLine;
    /**
     * The WeChat and LINE row texts under the names the click handler uses.
     */
    public TextView wechatText;
    public TextView lineText;

    public ImageView ivBack2;

    public BounceScrollView scrollView;

    public TextView tvUserId;

    public IWXAPI wxApi;

    /**
     * A single listener is attached to every clickable row, and onViewClick chooses the action
     * from the view id.
     */
    public final View.OnClickListener clickListener = this::onViewClick;

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public final void initData(Bundle bundle) {

        tvTitle = (TextView) findViewById(R.id.tv_title);
        llCreatePassword = findViewById(R.id.ll_create_password);
        llResetPassword = findViewById(R.id.ll_reset_password);
        llForgotPassword = findViewById(R.id.ll_forgot_password);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvWechat = (TextView) findViewById(R.id.tv_wechat);
        tvLine = (TextView) findViewById(R.id.tv_line);
        // These aliases refer to the same TextView objects, so text set through tvWechat or tvLine
        // also appears through wechatText and lineText.
        wechatText = tvWechat;
        lineText = tvLine;
        ivBack2 = (ImageView) findViewById(R.id.iv_back2);
        scrollView = (BounceScrollView) findViewById(R.id.scrollView);
        tvUserId = findViewById(R.id.tv_userid);

        tvTitle.setText(R.string.text_account);


        // 订阅事件
        CallbackHandler bus = SharedCaches.cache;
        Observable stringHolderObservable = bus.toObservable(StringHolder.class);
        // Errors from either subscription go to RxJava's default missing-onError handler rather
        // than to handling code here.
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // Each StringHolder posted on the bus creates a MultiTaskRunnable and calls run()
        // directly. Its work therefore happens on whatever thread delivers the event, not on a new
        // thread.
        LambdaObserver stringHolderObserver = new LambdaObserver(item -> {
            new MultiTaskRunnable(1, this, item, false).run();
        }, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stringHolderObservable.subscribe(stringHolderObserver);
        addDisposable(stringHolderObserver);

        Observable accountEventObservable = bus.toObservable(AccountEvent.class);
        // AccountEvent is what ActivateActivity.onRefresh posts after activation, so finishing
        // activation causes this screen to refetch the user.
        LambdaObserver accountEventObserver = new LambdaObserver(item -> ((AccountPresenter) presenter).fetchUserInfo(), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        accountEventObservable.subscribe(accountEventObserver);
        addDisposable(accountEventObserver);

        scrollView.setOnScrollChangeListener(new BounceScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(androidx.core.widget.NestedScrollView v, int x, int t, int oldX, int oldT) {
                // t is the new vertical scroll offset. At the top (0) the title is shown and the
                // second back icon is hidden. Any other offset, even 1, swaps the two.
                if (t == 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                    ivBack2.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                    ivBack2.setVisibility(View.VISIBLE);
                }
            }
        });

        ((AccountPresenter) presenter).fetchUserInfo();


        // The WeChat API must be created and registered here, before any click. The ll_wx branch
        // of onViewClick dereferences wxApi without a null check.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.ll_create_password).setOnClickListener(clickListener);
        findViewById(R.id.ll_reset_password).setOnClickListener(clickListener);
        findViewById(R.id.ll_forgot_password).setOnClickListener(clickListener);
        findViewById(R.id.ll_email).setOnClickListener(clickListener);
        findViewById(R.id.ll_wx).setOnClickListener(clickListener);
        findViewById(R.id.ll_line).setOnClickListener(clickListener);

        findViewById(R.id.ll_delete_account).setOnClickListener(clickListener);
        findViewById(R.id.ll_logout).setOnClickListener(clickListener);
    }

    @Override
    public final void onRefresh() {
        ((AccountPresenter) presenter).fetchUserInfo();
    }

    @Override
    public final void showList(List list) {

    }

    @Override
    public final void showUserDetail(User user) {

    }

    @Override
    public final void showDocument(DocumentBean documentBean) {

    }

    /**
     * Saves the full user JSON, plus user_id, token and login_host, to "card_user". Country is
     * written to global preferences only when it is non-empty, so an empty value never overwrites
     * a stored one. The same rendering rules as onResume follow.
     */
    @Override
    public final void showUser(User user) {
        // 更新用户信息
        SharedPrefsUtil.putValue(this, "card_user", "user", new Gson().toJson(user));
        SharedPrefsUtil.putValue(this, "card_user", "user_id", user.getUid());
        SharedPrefsUtil.putValue(this, "card_user", "token", user.getToken());
        SharedPrefsUtil.putValue(this, "card_user", "login_host", user.getHost());
        if (!TextUtils.isEmpty(user.getCountry())) {
            SharedPrefsUtil.putGlobalValue(CardApp.instance, "user_country", user.getCountry());
        }
        // Builds a label of the form "<text_userid>:<uid>". If uid is null, Java string
        // concatenation shows the word "null".
        tvUserId.setText(getString(R.string.text_userid) + ":" + user.getUid());

        // has_pass 1 shows the reset and forgot rows. Any other value, such as 0, shows only the
        // create-password row.
        if (user.getHasPass() == 1) {
            llCreatePassword.setVisibility(View.GONE);
            llResetPassword.setVisibility(View.VISIBLE);
            llForgotPassword.setVisibility(View.VISIBLE);
        } else {
            llCreatePassword.setVisibility(View.VISIBLE);
            llResetPassword.setVisibility(View.GONE);
            llForgotPassword.setVisibility(View.GONE);

        }

        // A null or empty email shows the text_binding prompt instead.
        if (!TextUtils.isEmpty(user.getEmail())) {
            tvEmail.setText(user.getEmail());
        } else {
            tvEmail.setText(R.string.text_binding);
        }

        if (user.getSocial() != null) {
            // Gson reads a JSON object into an Object field as a Map. A missing "wechat" or "line"
            // key returns null, which isEmpty treats as empty, so the default label is shown.
            Map social = (Map) user.getSocial();

            if (!TextUtils.isEmpty((CharSequence) social.get("wechat"))) {
                tvWechat.setText((CharSequence) social.get("wechat"));
            } else {
                tvWechat.setText(R.string.text_wechat);
            }

            if (!TextUtils.isEmpty((CharSequence) social.get("line"))) {
                tvLine.setText((CharSequence) social.get("line"));
            } else {
                tvLine.setText(R.string.text_line);
            }

        } else {
            tvWechat.setText(R.string.text_wechat);
            tvLine.setText(R.string.text_line);
        }
    }

    @Override
    public final void onAccountDeleted() {

    }

    /**
     * 按钮点击事件需要的方法
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
            case R.id.iv_back2:
                onBackPressed();
                break;
            // 创建密码
            case R.id.ll_create_password:
                openActivity(null, CreatePasswordActivity.class);
                break;
            // 重置密码
            case R.id.ll_reset_password:
                openActivity(null, PasswordResetActivity.class);
                break;
            // 忘记密码
            case R.id.ll_forgot_password:
                openActivity(null, ForgetPasswordActivity.class);
                break;
            // 邮箱
            case R.id.ll_email:
                openActivity(null, EmailSettingActivity.class);
                break;
            // 微信绑定
            case R.id.ll_wx:
                // Without WeChat installed, the method shows a toast and returns before any
                // authorization request is built.
                if(!wxApi.isWXAppInstalled()){
                    ToastUtils.showToast("請先安裝微信");
                    return;
                }

                // Asks the WeChat app for snsapi_userinfo authorization. The "wechat" state string
                // is returned with WeChat's response.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat";
                wxApi.sendReq(req);
                break;
            //  Line绑定
            case R.id.ll_line:
                try {
                    // Starts LINE sign-in with the PROFILE scope under request code 200, which
                    // onActivityResult checks for. Any exception is only logged, and the screen
                    // stays as it was.
                    Intent loginIntent = LineLoginApi.getLoginIntent(this, "YOUR_LINE_CHANNEL_ID",
                            new LineAuthenticationParams.Builder()
                                    .scopes(Arrays.asList(Scope.PROFILE))
                                    .build());
                    startActivityForResult(loginIntent, 200);
                } catch (Exception e) {
                    Log.d("LINE_SDK", "LINE login failed", e);
                }
                break;
            // 刪除帳號
            case R.id.ll_delete_account:
                openActivity(null, AccountCancellationActivity.class);
                break;
            // 退出登录
            case R.id.ll_logout:
                ((AccountPresenter) presenter).logout(false);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            final LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            LineProfile lineProfile = result.getLineProfile();

            if (result.getResponseCode() == LineApiResponseCode.SUCCESS) {
                // The profile's user id, display name and picture URL are packed into a LoginUser
                // and sent as JSON.
                LoginUser loginUser = new LoginUser();
                loginUser.setId(lineProfile.getUserId());
                loginUser.setDisplayName(lineProfile.getDisplayName());
                loginUser.setPhotoUrl(lineProfile.getPictureUrl().toString());

                // The loading indicator is shown and beforeRequest is called before the request is
                // built. The request then runs with an AccountObserver tied to the presenter.
                showLoading();
                AccountPresenter accountPresenter = (AccountPresenter) presenter;
                String profile = new Gson().toJson(loginUser);
                accountPresenter.beforeRequest();
                AccountObserver observer = new AccountObserver(accountPresenter, 4);
                // 以Line资料登录
                bo params = new bo(0);
                params.put("profile", profile);
                params.put("grant_type", "line");
                Observable<Result<User>> request = HmacEngine.getClient().createApiProxy().login(params);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Observable assembled = request;
                Scheduler ioScheduler = Schedulers.io();
                // The network call subscribes and unsubscribes on the io scheduler and delivers
                // results on the main thread. The observer is added to the presenter's
                // disposables.
                Observable subscribed = assembled.subscribeOn(ioScheduler);
                subscribed.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(observer);
                accountPresenter.addDisposable(observer);
            }

        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // 更新用户信息
        User user = (User) JsonUtils.fromJson(User.class, new Gson(),
                (String) SharedPrefsUtil.getValue(
                        CardApp.instance,
                        "card_user",
                        "user",
                        "{}"));

        tvUserId.setText(getString(R.string.text_userid) + ":" + user.getUid());

        if (user.getHasPass() == 1) {
            llCreatePassword.setVisibility(View.GONE);
            llResetPassword.setVisibility(View.VISIBLE);
            llForgotPassword.setVisibility(View.VISIBLE);
        } else {
            llCreatePassword.setVisibility(View.VISIBLE);
            llResetPassword.setVisibility(View.GONE);
            llForgotPassword.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(user.getEmail())) {
            tvEmail.setText(user.getEmail());
        } else {
            tvEmail.setText(R.string.text_binding);
        }

        if (user.getSocial() != null) {
            Map social = (Map) user.getSocial();

            if (!TextUtils.isEmpty((CharSequence) social.get("wechat"))) {
                tvWechat.setText((CharSequence) social.get("wechat"));
            } else {
                tvWechat.setText(R.string.text_wechat);
            }

            if (!TextUtils.isEmpty((CharSequence) social.get("line"))) {
                tvLine.setText((CharSequence) social.get("line"));
            } else {
                tvLine.setText(R.string.text_line);
            }

        } else {
            tvWechat.setText(R.string.text_wechat);
            tvLine.setText(R.string.text_line);
        }

    }
}
