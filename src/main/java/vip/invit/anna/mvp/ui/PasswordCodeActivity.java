/*
 * Sends an email verification code, starts a resend countdown and collects the code through
 * codeInput. initData takes the email from the Bundle, or else from the stored user, and sends the
 * code. When AccountPresenter reports onCodeVerified, a user with a token is saved to preferences
 * and announced with LoginEvent, and the screen moves on to CreatePasswordActivity. onDestroy
 * cancels the countdown.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import unnamed.JsonUtils;
import unnamed.LoginEvent;
import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.SharedPrefsUtil;
import unnamed.BaseDialogActivity;
import unnamed.InputTextWatcher;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.CodeEditorActionListener;
import unnamed.DispatchRunnable3;
import unnamed.ResendCountDownTimer;
import unnamed.ClickRouter2;
import com.google.gson.Gson;
import unnamed.AccountUtils;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

public class PasswordCodeActivity extends BaseDialogActivity implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;
    public TextView codeView1;
    public TextView codeView2;
    public TextView codeView3;
    public TextView codeView4;
    /**
     * The four digit views under the names the code watcher uses.
     */
    public TextView codeDigit1;
    public TextView codeDigit2;
    public TextView codeDigit3;
    public TextView codeDigit4;
    public TextView resendView;
    public EditText codeInput;
    public ResendCountDownTimer countDownTimer;

    public String email;
    /**
     * Set when a countdown starts.
     */
    public boolean isCountingDown;

    public final ClickRouter2 clickListener = new ClickRouter2(1, this);

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_password_code;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        codeView1 = findViewById(R.id.tv_code_1);
        codeView2 = findViewById(R.id.tv_code_2);
        codeView3 = findViewById(R.id.tv_code_3);
        codeView4 = findViewById(R.id.tv_code_4);
        codeDigit1 = codeView1;
        codeDigit2 = codeView2;
        codeDigit3 = codeView3;
        codeDigit4 = codeView4;
        codeInput = findViewById(R.id.et_code);
        resendView = findViewById(R.id.tv_resent);
        View backView = findViewById(R.id.iv_back);

        backView.setOnClickListener(clickListener);
        findViewById(R.id.tv_next).setOnClickListener(clickListener);
        findViewById(R.id.tv_resent).setOnClickListener(clickListener);

        titleView.setText(R.string.text_enter_verification_code);

        // An empty or missing email falls back to the email of the user stored in card_user
        // preferences; either way the code is sent and the countdown starts.
        email = savedInstanceState.getString("email");
        if (TextUtils.isEmpty(email)) {
            User currentUser = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
            ((AccountPresenter) presenter).sendEmailCode(currentUser.getEmail());
            startCountdown();
        } else {
            ((AccountPresenter) presenter).sendEmailCode(email);
            startCountdown();
        }

        // 2 is the hardware layer type.
        codeInput.setLayerType(2, null);
        codeInput.setOnEditorActionListener(new CodeEditorActionListener(this));
        codeInput.addTextChangedListener(new InputTextWatcher(this, 1));
        codeInput.postDelayed(new DispatchRunnable3(11, this), 200L);
    }

    /**
     * Creates and starts a new ResendCountDownTimer and keeps it in countDownTimer for onDestroy.
     */
    public final void startCountdown() {
        isCountingDown = true;
        countDownTimer = new ResendCountDownTimer(this);
        countDownTimer.start();
    }

    @Override
    public final void onPasswordVerified() {
    }

    @Override
    public final void onDocumentLoaded(DocumentBean document) {
    }

    @Override
    public final void onDocumentsLoaded(List docs) {
    }

    @Override
    public final void onCodeVerified(User user) {
        // Session data is stored only for a non-null user with a non-empty token.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            dismissDialog();
            SharedPrefsUtil.put(this, "card_user", "user", new Gson().toJson(user));
            SharedPrefsUtil.put(this, "card_user", "user_id", user.getUid());
            SharedPrefsUtil.put(this, "card_user", "token", user.getToken());
            // Writes user, user_id, token and login_host under card_user; MyCardActivity reads
            // user back to set its VIP state.
            SharedPrefsUtil.put(this, "card_user", "login_host", user.getHost());

            // The country is written only when present, so a stored value is kept over an empty
            // one.
            if (!TextUtils.isEmpty(user.getCountry())) {
                SharedPrefsUtil.putValue(CardApp.instance, "user_country", user.getCountry());
            }

            // Runs after the preferences are written; the LoginEvent that follows reaches
            // subscribers such as MyCardActivity.
            AccountUtils.refreshSession(CardApp.instance);
            SharedCaches.eventBus.post(new LoginEvent());
        }

        // Reached whether or not the user had a token, so CreatePasswordActivity always opens and
        // this screen closes.
        openActivity(null, CreatePasswordActivity.class);
        finish();
    }

    @Override
    public final void onUserInfoLoaded(User user) {
    }

    @Override
    public final void onCodeSent() {
    }

    @Override
    public final void onDestroy() {
        CountDownTimer timer = countDownTimer;
        // Cancelled so the countdown stops ticking once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
