/*
 * Ad information screen with a scroll-aware back button. It can refetch the user through the
 * presenter and save the result.
 */
package vip.invit.anna.mvp.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.SharedPrefsUtil;
import com.google.gson.Gson;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;

public class AdActivity extends BaseDialogActivity
        implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;

    public ImageView ivBack2;

    /**
     * One listener serves both back icons.
     */
    public final View.OnClickListener clickListener = this::onViewClick;


    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final int getLayoutId() {


        return R.layout.activity_ad;

    }

    @Override
    public final void initData(Bundle bundle) {

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack2 = (ImageView) findViewById(R.id.iv_back2);

        // 滚动监听的回调
        BounceScrollView scrollView = (BounceScrollView) findViewById(R.id.scrollView);
        scrollView.setOnScrollChangeListener(new BounceScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(androidx.core.widget.NestedScrollView v, int x, int t, int oldX, int oldT) {

                // Unlike AccountActivity, only the second back icon is toggled: hidden at offset 0
                // and shown at any other offset.
                if (t == 0) {
                    ivBack2.setVisibility(View.GONE);

                } else {

                    ivBack2.setVisibility(View.VISIBLE);

                }


            }
        });

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
    }

    /**
     * Refetches the user through the presenter. The result is handled in showUser.
     */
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
     * Stores only the full user JSON under "user" in "card_user". It does not write user_id, token
     * or login_host as AccountActivity does.
     */
    @Override
    public final void showUser(User user) {

        // 更新用户信息
        SharedPrefsUtil.putValue(this, "card_user", "user", new Gson().toJson(user));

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
            // 退出
            case R.id.iv_back:
            // Both back icons call finish() directly, while AccountActivity goes through
            // onBackPressed.
            case R.id.iv_back2:
                finish();

                break;
        }
    }

}
