/*
 * Collects a new password and its confirmation for the account and reacts once AccountPresenter
 * reports it saved. initData wires the back and next buttons to one click handler and reads the
 * reset flag and the old password from the bundle. onPasswordSaved posts a PasswordChangedEvent,
 * returns RESULT_OK and closes the screen.
 */
package vip.invit.anna.mvp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.BasePresenter;
import unnamed.BaseDialogActivity;
import unnamed.PasswordChangedEvent;
import unnamed.SharedCaches;
import unnamed.ToastUtils;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

public class CreatePasswordActivity extends BaseDialogActivity implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;

    public TextView titleView;//标题
    public EditText passwordEdit;
    public EditText confirmPasswordEdit;
    public View passwordAgainLayout;

    /**
     * False unless the bundle says otherwise.
     */
    public boolean reset;
    public String oldPassword;
    /**
     * The two password fields and the reset flag under the names the click handler uses.
     */
    public EditText passwordInput;
    public EditText confirmInput;
    /**
     * Mirrors reset; the two are set together in initData.
     */
    public boolean isChangeMode;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_password;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        titleView = findViewById(R.id.tv_title);
        TextView passwordText = findViewById(R.id.tv_text_password);
        passwordEdit = findViewById(R.id.et_password);
        confirmPasswordEdit = findViewById(R.id.et_password_againl);
        TextView passwordAgainText = findViewById(R.id.tv_text_password_again);
        passwordAgainLayout = findViewById(R.id.fl_password_again);
        // The aliases point at the same EditText objects, so the text read through either name is
        // the same.
        passwordInput = passwordEdit;
        confirmInput = confirmPasswordEdit;


        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_next).setOnClickListener(clickListener);
        titleView.setText(R.string.text_create_password);

        // With no bundle, reset and isChangeMode stay false and oldPassword stays null; missing
        // keys fall back to false and to an empty string.
        if (savedInstanceState != null) {
            reset = savedInstanceState.getBoolean("reset", false);
            isChangeMode = reset;
            oldPassword = savedInstanceState.getString("oldPassword", "");
        }
    }

    public final ViewClickHandler clickListener = new ViewClickHandler(15, this);

    @Override
    public void onUserLoaded(User user) {

    }

    @Override
    public void onUserInfoLoaded(User user) {

    }

    @Override
    public void onPasswordSaved() {
        // The event goes out through the shared cache before the result is set and the screen
        // closes.
        SharedCaches.cache.addItem(new PasswordChangedEvent());
        ToastUtils.show(getString(R.string.text_success));
        // Set before finish so that the caller receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDocumentLoaded(DocumentBean documentBean) {

    }

    @Override
    public void onDocumentListLoaded(List<DocumentBean> documents) {

    }

    @Override
    public void onLoginSuccess() {

    }
}
