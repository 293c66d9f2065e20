/*
 * Shows the actions for one selected card, routing its back, resume and delete buttons through a
 * shared click handler and using RecycleBinPresenter for requests. initData reads card_id from the
 * bundle. When the presenter reports success, the screen posts a TYPE_COPY CardEvent on
 * SharedCaches.INSTANCE and closes.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardEvent;
import unnamed.ClickRouter2;
import unnamed.ListCallback;
import unnamed.RecycleBinPresenter;
import unnamed.SharedCaches;

import vip.invit.anna.R;

public class RecycleSelectActivity extends BaseDialogActivity implements ListCallback {
    public TextView titleView;
    public int cardId;
    public static final int defaultCode=0;

    @Override
    public final BasePresenter createPresenter() {
        return new RecycleBinPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recycle_select;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.fl_resume).setOnClickListener(clickListener);
        findViewById(R.id.fl_delete).setOnClickListener(clickListener);

        titleView.setText(R.string.text_selected);
        // The card id comes from the "card_id" key of the bundle passed to initData.
        cardId = savedInstanceState.getInt("card_id");
    }

    @Override
    public final void onCacheLoaded(List data) {

    }

    @Override
    public final void onDataLoaded(List data) {

    }

    @Override
    public final void onSuccess(String data) {
        // The event is posted before finish so listeners on the bus can react to the change.
        SharedCaches.INSTANCE.post(new CardEvent("TYPE_COPY"));
        finish();
    }

    /**
     * As a field initializer, this listener already exists when initData attaches it to the three
     * views.
     */
    public final ClickRouter2 clickListener = new ClickRouter2(18, this);
}
