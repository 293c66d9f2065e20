/*
 * Shows a fixed title and a back button; the data callbacks its presenter can call are empty, so
 * loaded lists and cards change nothing on screen.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter2;
import unnamed.PrivacySummaryPresenter;
import unnamed.PrivacySummaryView;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

public class PrivacyPolicySummaryActivity extends BaseDialogActivity
        implements PrivacySummaryView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;

    @Override
    public final BasePresenter createPresenter() {
        return new PrivacySummaryPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_privacy_summary;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        View backBtn = findViewById(R.id.iv_back);
        // clickListener is a field initializer, built before initData runs, so it is ready to
        // attach here.
        backBtn.setOnClickListener(clickListener);
        titleView.setText(R.string.text_privacy_policy_summary);
    }

    public final ClickRouter2 clickListener =
            new ClickRouter2(12, this);

    @Override
    public final void onDataLoaded(List list) {
    }

    @Override
    public final void onCardLoaded(Card card) {
    }

}
