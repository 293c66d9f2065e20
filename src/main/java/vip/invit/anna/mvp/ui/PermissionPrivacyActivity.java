/*
 * Shows the terms and privacy page. initData sets the title and gives the back button and the
 * privacy, service, permission manager and third rows one shared ClickRouter2, which handles every
 * tap. The presenter's list and card results are ignored.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter2;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

public class PermissionPrivacyActivity extends BaseDialogActivity implements SettingsView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView title;
    public static final int DEFAULT_CODE = 0x0;
    /**
     * A field initializer, so it is ready before initData attaches it to the rows.
     */
    public final ClickRouter2 clickRouter = new ClickRouter2(9, this);

    @Override
    public final BasePresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_permission_privacy;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(clickRouter);
        findViewById(R.id.ll_privacy).setOnClickListener(clickRouter);
        findViewById(R.id.ll_service).setOnClickListener(clickRouter);
        findViewById(R.id.ll_permission_manager).setOnClickListener(clickRouter);
        findViewById(R.id.ll_third).setOnClickListener(clickRouter);

        title.setText(R.string.text_terms_and_privacy);
    }

    @Override
    public final void onListLoaded(List list) {

    }

    @Override
    public final void onCardLoaded(Card card) {

    }

}
