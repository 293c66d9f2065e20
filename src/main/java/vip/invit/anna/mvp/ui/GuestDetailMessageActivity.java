/*
 * Lists the messages one guest left on a card. initData reads the card id and guest id and builds
 * the adapter over the messages list. It then requests the messages straight from the API client,
 * with a callback built on the presenter receiving the result. showMessages appends what arrives
 * and toggles an empty-state view, and onDeleteSuccess drops the row at position. The other
 * GuestView callbacks do nothing here.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuestMessageAdapter;
import unnamed.HmacEngine;
import unnamed.GroupPresenterCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.SpaceItemDecoration;
import unnamed.TaggedHandler2;
import io.reactivex.Observable;
import unnamed.DelegatingAdapter2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import unnamed.ToastUtils;
import unnamed.ClickRouter;
import unnamed.GuestView;
import unnamed.GuestPresenter;
import unnamed.DpUtil;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.GuestMessage;
import vip.invit.anna.bean.Result;
import vip.invit.anna.widget.BounceScrollView;

public class GuestDetailMessageActivity extends BaseDialogActivity implements GuestView {

    public TextView titleView;
    public RecyclerView recyclerView;
    public BounceScrollView scrollView;
    public ImageView backView;
    public GuestMessageAdapter adapter;
    public View noDataView;

    /**
     * position is the index of the row to remove; onDeleteSuccess reads it, so it must hold the
     * deleted row's index when that runs.
     */
    public int cardId, position;
    public String guid;
    /**
     * Shared with the adapter and final, so it is only ever changed in place.
     */
    public final ArrayList<GuestMessage> messages = new ArrayList<>();


    @Override
    public final BasePresenter createPresenter() {
        return new GuestPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_detail_message;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        ImageView rightNavView = findViewById(R.id.iv_right_nav);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        backView = findViewById(R.id.iv_back2);
        noDataView = findViewById(R.id.no_data);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);

        titleView.setText(R.string.text_message);

        cardId = bundle.getInt("card_id");
        guid = bundle.getString("guid");

        adapter = new GuestMessageAdapter(this, messages, 0L, 0L);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0.0F)));
        recyclerView.setAdapter(adapter);

        adapter.onItemClickListener = new TaggedHandler2(19, this);

        // load the messages of this guest
        GuestPresenter guestPresenter = (GuestPresenter) presenter;
        // The request runs on the io scheduler and is disposed there too, and its result is
        // delivered on the main thread. Adding the callback to the presenter's disposables lets
        // the presenter dispose of it.
        GroupPresenterCallback callback = new GroupPresenterCallback(guestPresenter, 8);
        Observable<Result<List<GuestMessage>>> response = HmacEngine.getClient().createApiProxy().listGuestMessages("" + cardId, guid);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable transformed = response;
        Scheduler background = Schedulers.io();
        Observable subscribed = transformed.subscribeOn(background);
        subscribed.unsubscribeOn(background).observeOn(mainThread).subscribeWith(callback);
        guestPresenter.addDisposable(callback);

        scrollView.setOnScrollChangeListener(new DelegatingAdapter2(19, this));
    }


    /**
     * Built during construction, before initData attaches it to both back buttons.
     */
    public final ClickRouter clickListener = new ClickRouter(6, this);


    @Override
    public final void showMessages(List messages) {
        // Messages are appended, not replaced, so a second call adds to the rows already shown.
        if (null != messages) {
            this.messages.addAll(messages);
            adapter.notifyDataSetChanged();
        }
        // Checked even for null input, so the empty view matches the list size after every call.
        if (this.messages.size() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDeleteSuccess() {
        ToastUtils.show(getString(R.string.text_success));

        try {
            // An index outside the list throws, and the empty catch swallows it. The list is then
            // left as it was, after the success toast has already shown.
            messages.remove(position);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }


    @Override
    public final void onRequestFailed(int errno, String errTip) {

    }


    @Override
    public final void onComplete() {

    }

    @Override
    public final void showCardSetting(CardSetting cardSetting) {

    }

    @Override
    public final void showGroupCount(GuestCountRetBean.GuestGroupCountBean guestGroupCount) {

    }

    @Override
    public final void showGuestCount(GuestCountRetBean guestCount) {

    }

    @Override
    public final void showGuestList(List guestDetails) {

    }

    @Override
    public final void showGuestDetail(GuestDetailBean guestDetail) {

    }


    @Override
    public final void showPagedList(int totalCount, List cardDetails) {

    }

    @Override
    public final void onGroupIcon(GroupIconRetBean groupIcon) {

    }
}
