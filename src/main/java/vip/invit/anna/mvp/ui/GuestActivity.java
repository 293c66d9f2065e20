/*
 * Shows the guest summary of one card: a message count, a visitor count and the list of guest
 * groups. initData binds the views, reads the card id from the bundle, wires one shared click
 * router and three event subscriptions, and builds the adapter over the guests list. Each onResume
 * asks the presenter for the counts, and showGuestCount then refreshes the texts and replaces the
 * list contents in place. The remaining GuestView callbacks are empty here.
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ListenerAdapter;
import unnamed.DpUtil;
import unnamed.GuestView;
import unnamed.GuestPresenter;
import unnamed.SpanUtils;
import unnamed.GuestDataCallback;
import unnamed.GuestItemClickCallback;
import unnamed.GuestAdapter;
import unnamed.SpaceItemDecoration;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.CallbackHandler;
import unnamed.SharedCaches;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import unnamed.ClickRouter;
import unnamed.GuestCountEvent;
import unnamed.GuestListEvent;
import unnamed.CardUpdateEvent;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;

/**
 * Guest list page
 */
public class GuestActivity extends BaseDialogActivity implements GuestView {

    /**
     * Raw list the adapter is built over; showGuestCount mutates it in place, so this same
     * instance must be kept, or the adapter would stop reflecting changes.
     */
    public ArrayList guests;
    public GuestAdapter adapter;
    public int cardId;
    public long cardCreateTime;

    public TextView titleView, messageView, whoHasSeenView, guestGroupView;
    public ImageView rightNavView;

    public RecyclerView recyclerView;
    public BounceScrollView scrollView;
    public ImageView backView,rightNavView2;

    public int pageCount;

    /**
     * Total from the latest count response; only showGuestCount writes it.
     */
    public long totalCount;

    @Override
    public final BasePresenter createPresenter() {
        return new GuestPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        whoHasSeenView = findViewById(R.id.tv_who_has_seen);
        rightNavView = findViewById(R.id.iv_right_nav);
        guestGroupView = findViewById(R.id.tv_text_guest_group);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        backView = findViewById(R.id.iv_back2);
        rightNavView2 = findViewById(R.id.iv_right_nav2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav2).setOnClickListener(clickListener);
        findViewById(R.id.ll_message).setOnClickListener(clickListener);
        findViewById(R.id.ll_invite).setOnClickListener(clickListener);
        findViewById(R.id.ll_see).setOnClickListener(clickListener);
        findViewById(R.id.tv_new_group).setOnClickListener(clickListener);

        titleView.setText(R.string.text_guest);
        rightNavView.setVisibility(View.VISIBLE);
        rightNavView.setImageResource(R.drawable.edit_more_icon);
        rightNavView2.setImageResource(R.drawable.edit_more_icon);

        // getInt returns 0 when the extra is absent, so a missing card id becomes card 0 for every
        // later request.
        cardId = bundle.getInt("card_id");
        cardCreateTime = bundle.getLong("card_create");

        // The same shared handler is used here to subscribe and by GuestDetailActivity to post
        // GuestUpdateEvent and CardUpdateEvent.
        CallbackHandler handler = SharedCaches.callbackHandler;

        // local update
        LambdaObserver countObserver = new LambdaObserver(new GuestDataCallback(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Count events are subscribed on the io scheduler and delivered on the main thread, where
        // the callback may touch views. The observer is then passed to addDisposable so it is
        // released with the activity.
        handler.on(GuestCountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countObserver);
        addDisposable(countObserver);

        LambdaObserver listObserver = new LambdaObserver(new GuestDataCallback(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        handler.on(GuestListEvent.class)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(listObserver);
        addDisposable(listObserver);

        LambdaObserver cardObserver = new LambdaObserver(new GuestDataCallback(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        handler.on(CardUpdateEvent.class)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(cardObserver);
        addDisposable(cardObserver);

        // The list must exist before the adapter is created, because the adapter receives this
        // instance.
        guests = new ArrayList<>();
        adapter = new GuestAdapter(this, guests);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A spacing of 0 dp, so rows sit directly against each other.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0.0F)));
        recyclerView.setAdapter(adapter);

        adapter.onItemClickListener = new GuestItemClickCallback(this);

        scrollView.setOnScrollChangeListener(new ListenerAdapter(18, this));
    }

    /**
     * Field initializers run during construction, before initData, so this router is already
     * non-null when initData attaches it to the eight clickable views.
     */
    public final ClickRouter clickListener = new ClickRouter(4, this);

    @Override
    public final void onResume() {
        // Loading on every resume, not only once in initData, refreshes the counts and groups
        // whenever the page returns to the front, for example after coming back from a guest's
        // detail page.
        super.onResume();

        ((GuestPresenter) presenter).loadGuestCount(cardId);

    }

    @Override
    public final void showGuestCount(GuestCountRetBean guestCount) {
        if (null != guestCount) {
            String messageStr;
            String whoHasSeenStr;

            totalCount = guestCount.getTotal();

            // The label appears twice, once as a heading and again after the count. styleRange
            // gets the span from the end of the first label to the end of the text. With a
            // 7-character label and 3 messages the text is 7+1+1+1+7 = 17 characters, so positions
            // 7 to 17 are passed.
            messageStr = getString(R.string.text_message) + "\n" +
                    guestCount.getMessageCount() + " " + getString(R.string.text_message);
            messageView.setText(SpanUtils.styleRange(getString(R.string.text_message).length(), messageStr.length(), messageStr));

            whoHasSeenStr = getString(R.string.text_who_has_seen) + "\n" +
                    guestCount.getVisitorCount() + " " + getString(R.string.text_visitors);
            whoHasSeenView.setText(SpanUtils.styleRange(getString(R.string.text_who_has_seen).length(), whoHasSeenStr.length(), whoHasSeenStr));

            // A null groups field leaves the previous list untouched instead of clearing it.
            if (null != guestCount.getGroups()) {
                guests.clear();
                guests.addAll(guestCount.getGroups());
                adapter.notifyDataSetChanged();
            }

            // The header visibility is recomputed even when groups was null, so it follows
            // whatever the list holds now.
            if (guests.size() == 0) {
                guestGroupView.setVisibility(View.GONE);
            } else {
                guestGroupView.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public final void showGroupCount(GuestCountRetBean.GuestGroupCountBean guestGroupCount) {
    }

    @Override
    public final void showGuestList(List guestDetails) {

    }

    @Override
    public final void showGuestDetail(GuestDetailBean guestDetail) {

    }

    @Override
    public final void showMessages(List messages) {

    }

    @Override
    public final void onRequestFailed(int errno, String errTip) {

    }

    @Override
    public final void onGroupIcon(GroupIconRetBean groupIcon) {

    }

    @Override
    public final void onDeleteSuccess() {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void showPagedList(int totalCount, List cardDetails) {

    }

    @Override
    public final void showCardSetting(CardSetting cardSetting) {

    }


}
