/*
 * Lists the guests of one card. initData reads card_id and card_create from its bundle and
 * subscribes to card, guest and setting update events on the shared event cache. It then sets up a
 * vertical guest list in a BounceScrollView and asks the presenter for the card's guests. onResume
 * asks for the guest count each time the screen comes to the front. Of the RsvpView callbacks,
 * only onGuestsLoaded fills the list and only onGuestCount records a value; the rest are empty.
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

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardUpdateEvent;
import unnamed.DpUtil;
import unnamed.GuestAdapter;
import unnamed.GuestItemListener;
import unnamed.GuestUpdateEvent;
import unnamed.ListSpacingDecoration;
import unnamed.PendingCountHandler;
import unnamed.ReplyClickCallback;
import unnamed.RsvpCallback;
import unnamed.RsvpPresenter;
import unnamed.RsvpView;
import unnamed.SettingUpdateEvent;
import unnamed.SharedCaches;
import unnamed.ClickRouter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;

/**
 * RSVP tab
 */
public class RSVPActivity extends BaseDialogActivity implements RsvpView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;
    public ImageView rightNavView;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public GuestAdapter adapter;
    /**
     * Read from the bundle in initData; getInt gives 0 when card_id is absent, and that 0 is then
     * sent to both presenter loads.
     */
    public int cardId;

    public ArrayList guests;
    public BounceScrollView scrollView;
    /**
     * guestCount keeps its old value when onGuestCount receives null.
     */
    public long cardCreateTime, guestCount;
    public ImageView backButton2;
    public ImageView rightNavView2;

    public int pendingCount;

    @Override
    public final BasePresenter createPresenter() {
        return new RsvpPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rsvp;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        rightNavView = findViewById(R.id.iv_right_nav);
        emptyView = findViewById(R.id.no_data);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        backButton2 = findViewById(R.id.iv_back2);
        rightNavView2 = findViewById(R.id.iv_right_nav2);
        View backBtn = findViewById(R.id.iv_back);
        backBtn.setOnClickListener(clickListener);
        View backView = findViewById(R.id.iv_back2);
        backView.setOnClickListener(clickListener);

        View rightView = findViewById(R.id.iv_right_nav);
        rightView.setOnClickListener(clickListener);
        View rightView2 = findViewById(R.id.iv_right_nav2);
        rightView2.setOnClickListener(clickListener);

        titleView.setText(R.string.text_rsvp);
        // Only the full-size bar's nav icon is made visible here, but both nav icons get the same
        // image.
        rightNavView.setVisibility(View.VISIBLE);

        rightNavView.setImageResource(R.drawable.edit_more_icon);
        rightNavView2.setImageResource(R.drawable.edit_more_icon);

        cardId = savedInstanceState.getInt("card_id");
        cardCreateTime = savedInstanceState.getLong("card_create");

        Observable observable = SharedCaches.cache.toObservable(CardUpdateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only onNext is handled; with ON_ERROR_MISSING, an error on any of these three streams
        // goes to RxJava's global error handler.
        LambdaObserver observer = new LambdaObserver(new RsvpCallback(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        addDisposable(observer);

        Observable observable2 = SharedCaches.cache.toObservable(GuestUpdateEvent.class)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer2 = new LambdaObserver(new RsvpCallback(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable2.subscribe(observer2);
        addDisposable(observer2);

        Observable observable3 = SharedCaches.cache.toObservable(SettingUpdateEvent.class)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer3 = new LambdaObserver(new PendingCountHandler(3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable3.subscribe(observer3);
        addDisposable(observer3);

        guests = new ArrayList();
        adapter = new GuestAdapter(this, guests);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListSpacingDecoration(DpUtil.dpToPx(0)));
        recyclerView.setAdapter(adapter);

        adapter.itemListener = new GuestItemListener(this);
        scrollView.setOnScrollChangeListener(new ReplyClickCallback(3, this));

        ((RsvpPresenter) presenter).loadGuests(cardId);
    }

    @Override
    public final void onResume() {
        // Runs each time the screen returns to the front, so the count is requested again every
        // time, while the guest list is requested from initData.
        super.onResume();

        ((RsvpPresenter) presenter).loadGuestCount(cardId);
    }

    @Override
    public final void onSettingChanged(int type, String msg) {
    }

    @Override
    public final void onGuestCount(GuestCountRetBean guestCntBean) {
        if (guestCntBean != null) {
            // The value stored is the bean's getTimeOffset result; a null bean leaves guestCount
            // unchanged.
            guestCount = guestCntBean.getTimeOffset();
        }
    }

    @Override
    public final void onCardSetting(CardSetting cardSets) {
    }

    public final ClickRouter2 clickListener =
            new ClickRouter2(15, this);

    @Override
    public final void onGroupIcon(GroupIconRetBean iconRet) {
    }

    @Override
    public final void onGuestGroupCount(GuestCountRetBean.GuestGroupCountBean guestGroupCount) {
    }

    @Override
    public final void onGuestDetail(GuestDetailBean guestDetailBean) {
    }

    @Override
    public final void onGuestList(List users) {
    }

    @Override
    public final void onGroupList(int groupId, List list) {
    }

    @Override
    public final void onLoadingHidden() {
    }

    @Override
    public final void onLoadingShown() {
    }

    @Override
    public final void onGuestsLoaded(List cardGroupList) {
        // A null list keeps the current guests and skips the adapter refresh, but the empty view
        // is still set from what is held. For example, a null first result leaves guests empty and
        // shows no_data.
        if (cardGroupList != null) {
            guests.clear();
            guests.addAll(cardGroupList);
            adapter.notifyDataSetChanged();
        }

        if (guests.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
