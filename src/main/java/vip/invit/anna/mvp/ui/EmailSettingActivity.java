/*
 * Form for changing the account's email address. initData binds the title and email input and
 * sends back and OK clicks to one shared handler, while an AccountPresenter does the work.
 * onEmailSaved posts an EmailSettingEvent, shows a success toast and closes the screen. The other
 * EmailSettingView callbacks do nothing.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.AccountPresenter;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.EmailSettingEvent;
import unnamed.EmailSettingView;
import unnamed.SharedCaches;
import unnamed.ToastUtils;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

/**
 * 修改邮箱
 */
public class EmailSettingActivity extends BaseDialogActivity implements EmailSettingView {
    public static final int NONE;

    public TextView titleView;

    public EditText emailInput;

    public Pattern emailPattern;
    public final String emailRegex = "^\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";

    public final ViewClickHandler clickListener = new ViewClickHandler(26, this);

    static {
        NONE = 0;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_email_setting;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        emailInput = (EditText) findViewById(R.id.et_email);

        // 注册监听器
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_ok).setOnClickListener(clickListener);

        // 设置文本
        titleView.setText(R.string.text_email_setting);
    }

    @Override
    public final void onEmailSaved() {
        // Posted before the toast and finish(), on SharedCaches.INSTANCE, where login success is
        // posted too.
        SharedCaches.INSTANCE.post(new EmailSettingEvent());
        ToastUtils.showToast(getString(R.string.text_success));
        finish();
    }

    @Override
    public final void onUserLoaded(User user) {

    }

    @Override
    public final void onListLoaded(List list) {

    }

    @Override
    public final void onDocumentLoaded(DocumentBean documentBean) {

    }

    @Override
    public final void onUserUpdated(User user) {

    }

    @Override
    public final void onEmpty() {

    }

}
