/*
 * Email activation form. Tapping continue checks the trimmed address against a regular expression
 * and passes it to the presenter's activate, and tapping cancel closes the form. When the
 * presenter calls onRefresh, the screen posts an AccountEvent on the shared bus, shows a success
 * toast and finishes. AccountActivity listens for that event and refetches the user.
 */
package vip.invit.anna.mvp.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.AccountEvent;
import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

public class ActivateActivity extends BaseDialogActivity
        implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;

    public final String emailRegex = "^\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";

    /**
     * Compiled lazily on the first continue tap and reused after that.
     */
    public Pattern emailPattern;

    public EditText etEmail;
    /**
     * The email field under the name the click handler uses.
     */
    public EditText emailInput;

    public final View.OnClickListener clickListener = this::onViewClick;

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_activate;
    }

    @Override
    public final void initData(Bundle bundle) {

        etEmail = (EditText) findViewById(R.id.et_email);
        // Alias for the same EditText, so both names read the same text.
        emailInput = etEmail;

        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_continue).setOnClickListener(clickListener);
    }

    @Override
    public final void onRefresh() {
        // Posts on the same SharedCaches bus that AccountActivity subscribes to for AccountEvent.
        AccountEvent accountEvent = new AccountEvent();
        SharedCaches.cache.post(accountEvent);

        ToastUtils.showToast(getString(R.string.text_success));

        finish();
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

    @Override
    public final void showUser(User user) {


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
            // 取消
            case R.id.tv_cancel:
                this.finish();
                break;
            // 繼續
            case R.id.tv_continue:
                if (emailPattern == null) {
                    emailPattern = Pattern.compile(emailRegex);
                }
                // An empty field fails both checks. Whitespace-only input trims to an empty string
                // and fails the match.
                boolean emailCheck = emailPattern.matcher(etEmail.getText().toString().trim()).matches();
                if (etEmail.getText().length() == 0 || !emailCheck) {
                    ToastUtils.showToast(getString(R.string.text_email_wrong));
                    return;
                }

                ((AccountPresenter) presenter).activate(etEmail.getText().toString().trim());
                break;
        }
    }
}
