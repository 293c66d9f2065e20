/*
 * Shows the personal settings page. initData wires both back buttons, the account, upgrade,
 * purchased, recycle bin, cache, language, privacy and help rows and the version label to one
 * ClickRouter2, sets the title and version text, and attaches a scroll listener. onResume rebuilds
 * the membership line from the stored user every time the page comes to the front, so a change
 * made on another screen shows on return.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter2;
import unnamed.PrivacyUtil;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;
import unnamed.SharedPrefsUtil;
import unnamed.TaggedDispatcher;
import unnamed.ToastUtils;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;

public class PersonnalActivity extends BaseDialogActivity implements SettingsView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;

    public TextView title;
    public TextView pro;
    public TextView version;
    public ImageView backImage;
    public BounceScrollView scrollView;
    /**
     * The compact bar's back button (iv_back2), which the scroll listener shows once the page has
     * scrolled 85dp and hides again below that.
     */
    public android.view.View topBar;
    public static final int DEFAULT_CODE = 0x0;
    /**
     * A field initializer, so it exists before initData attaches it to every row.
     */
    public final ClickRouter2 clickRouter = new ClickRouter2(10, this);

    @Override
    public final BasePresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personnal;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        title = findViewById(R.id.tv_title);
        pro = findViewById(R.id.tv_pro);
        version = findViewById(R.id.tv_version);
        backImage = findViewById(R.id.iv_back2);
        // topBar is the same view as backImage, not a separate bar.
        topBar = backImage;
        scrollView = findViewById(R.id.scrollView);
        findViewById(R.id.iv_back).setOnClickListener(clickRouter);
        findViewById(R.id.iv_back2).setOnClickListener(clickRouter);
        findViewById(R.id.ll_account).setOnClickListener(clickRouter);
        findViewById(R.id.ll_upgrade_pro).setOnClickListener(clickRouter);
        findViewById(R.id.ll_purchased).setOnClickListener(clickRouter);
        findViewById(R.id.ll_recycle_bin).setOnClickListener(clickRouter);
        findViewById(R.id.ll_clearcache).setOnClickListener(clickRouter);
        findViewById(R.id.ll_language).setOnClickListener(clickRouter);
        findViewById(R.id.ll_permission_and_privacy).setOnClickListener(clickRouter);
        findViewById(R.id.ll_help_and_feedback).setOnClickListener(clickRouter);
        findViewById(R.id.tv_version).setOnClickListener(clickRouter);

        title.setText(R.string.text_personnal);
        // The version text is fixed here rather than read from the installed package.
        version.setText("version4.5.6");
        scrollView.setOnScrollChangeListener(new TaggedDispatcher(0, this));
    }

    @Override
    public final void onListLoaded(List list) {

    }

    @Override
    public final void onCardLoaded(Card card) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
        long vipExp = user.getVipExp();
        // vipExp is in seconds, so the clock is divided by 1000 for the comparison and the expiry
        // is multiplied by 1000 for formatting. At 5000500 ms the clock reads 5000 s: vipExp 5001
        // shows its date, while 5000 falls back to the upgrade text. A logged-out or lapsed user
        // always sees the upgrade text.
        if (PrivacyUtil.isLoggedIn() && user.getIsVip() == 1 && vipExp > (System.currentTimeMillis() / 1000)) {
            pro.setText(String.format(getString(R.string.member_expire_txt), ToastUtils.formatDate(vipExp * 1000)));
        } else {
            pro.setText(R.string.text_update_pro);
        }
    }
}
