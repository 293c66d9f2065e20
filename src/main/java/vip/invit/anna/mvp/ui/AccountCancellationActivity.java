/*
 * Confirmation screen for deleting the account. Tapping cancel closes it, and tapping continue
 * asks the presenter to close the account. When the presenter reports deletion through
 * onAccountDeleted, the screen shows a toast, unsubscribes this user's push topic, clears the
 * "card_user" preferences, and returns to MainActivity.
 */
package vip.invit.anna.mvp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.PathUtils;
import unnamed.SharedPrefsUtil;
import unnamed.ToastUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

public class AccountCancellationActivity extends BaseDialogActivity
        implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * One listener serves both buttons, and onViewClick chooses the action from the view id.
     */
    public final View.OnClickListener clickListener = this::onViewClick;

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_accountcancel;
    }

    @Override
    public final void initData(Bundle bundle) {
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_continue).setOnClickListener(clickListener);
    }

    @Override
    public final void onRefresh() {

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

    /**
     * user_id must be read before the preferences are cleared below. Otherwise the push topic name
     * could not be built.
     */
    @Override
    public final void onAccountDeleted() {

        ToastUtils.showToast(getString(R.string.text_close_account_success));
        // 刪除推送
        String uuid = (String) SharedPrefsUtil.getValue(this, "card_user", "user_id",
                "");

        // Unsubscribes only if a user id is saved and Google Play Services reports success (0).
        // Otherwise the Firebase call is skipped.
        if (!TextUtils.isEmpty(uuid) &&
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {

            FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(PathUtils.buildTopic("anna", uuid));

        }

        // The literal "card_user" is not empty, so this always edits the "card_user" file. clear()
        // followed by apply() removes every saved key, including user, token and user_id.
        SharedPreferences.Editor edit = this.getSharedPreferences(TextUtils.isEmpty("card_user")
                ?
                "album" : "card_user", Context.MODE_PRIVATE).edit();
        edit.clear();
        edit.apply();

        // Opens MainActivity and then finishes this screen, so Back does not return here.
        openActivity(null, MainActivity.class);
        finish();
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
                ((AccountPresenter) presenter).closeAccount();
                break;
        }
    }
}
