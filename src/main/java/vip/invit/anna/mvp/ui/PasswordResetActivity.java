/*
 * Reuses the account password layout as a single old-password step: initData hides the second
 * field and its labels and sets the old-password hint. When AccountPresenter reports
 * onPasswordVerified, CreatePasswordActivity is started with request code 100, the reset flag and
 * the typed old password. A RESULT_OK result closes this screen. Every error shows the server
 * message followed by an incorrect-old-password toast.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ToastUtils;
import unnamed.ClickRouter2;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

public class PasswordResetActivity extends BaseDialogActivity implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;
    public TextView passwordLabel;
    public TextView passwordAgainLabel;
    public EditText oldPasswordInput;
    public View passwordAgainLayout;

    public final ClickRouter2 clickListener = new ClickRouter2(2, this);

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_password;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        passwordLabel = findViewById(R.id.tv_text_password);
        // The only visible input, holding the old password.
        oldPasswordInput = findViewById(R.id.et_password);
        EditText newPasswordInput = findViewById(R.id.et_password_againl);
        passwordAgainLabel = findViewById(R.id.tv_text_password_again);
        passwordAgainLayout = findViewById(R.id.fl_password_again);

        View backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(clickListener);

        findViewById(R.id.tv_next).setOnClickListener(clickListener);

        titleView.setText(R.string.text_password);
        // Hides both labels and the second field so only one input shows.
        passwordLabel.setVisibility(View.GONE);
        passwordAgainLabel.setVisibility(View.GONE);
        passwordAgainLayout.setVisibility(View.GONE);
        oldPasswordInput.setHint(R.string.text_enter_old_password);
    }

    @Override
    public final void onPasswordVerified() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("reset", true);
        // The old password is passed as plain text in the Bundle to the next screen.
        bundle.putString("oldPassword", oldPasswordInput.getText().toString());
        // Request code 100; onActivityResult below does not check it.
        startActivityWithAnimation(CreatePasswordActivity.class, bundle, 100);
    }

    @Override
    public final void onCodeSent() {
    }

    @Override
    public final void onDocumentLoaded(DocumentBean document) {
    }

    @Override
    public final void onDocumentsLoaded(List docs) {
    }

    @Override
    public final void onCodeVerified(User user) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is RESULT_OK; any other result, such as a back press, keeps this screen open.
        if (resultCode == -1) {
            finish();
        }
    }

    @Override
    public final void onUserInfoLoaded(User user) {
    }

    @Override
    public final void onError(int code, String message) {
        ToastUtils.show(message);
        // Every error is also reported as a wrong old password, whatever its code.
        ToastUtils.show(getString(R.string.text_old_password_is_incorrect));
    }
}
