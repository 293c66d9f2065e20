/*
 * Lists the guests invited to one card and adds new ones by name. initData reads card_id, binds
 * the adapter to guestList, subscribes to guest-list and guest-count events from a shared event
 * bus, asks the presenter for the first page, and requests the guest group count unless
 * GuestSession already holds a fetch for this card. A name returned under request 100 is sent as
 * an invite request. Network calls run on the io scheduler, deliver on the main thread, and their
 * callbacks are registered with the presenter.
 */
package vip.invit.anna.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.AdapterCallback;
import unnamed.HmacEngine;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.ClickRouter;
import unnamed.DpUtil;
import io.reactivex.functions.Consumer;
import unnamed.EventCallback;
import unnamed.GuestAdapter;
import unnamed.GuestCallback;
import unnamed.GuestCountEvent;
import unnamed.GuestEventConsumer;
import unnamed.GuestListEvent;
import unnamed.GuestSession;
import unnamed.InviteGuestPresenter;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.CallbackHandler;
import io.reactivex.Observable;
import unnamed.SpaceItemDecoration;
import unnamed.StringUtils;
import unnamed.TaskCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.R;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.widget.BounceScrollView;

public class InviteGuestActivity extends BaseDialogActivity {
    public TextView titleView;
    public TextView invitedTextView;
    public RecyclerView guestRecyclerView;
    public int cardId;
    public GuestAdapter guestAdapter;
    /**
     * Handed to the adapter by reference in initData; since the field is final, updates have to
     * change this list in place for the adapter to see them.
     */
    public final ArrayList<Guest> guestList = new ArrayList<>();
    /**
     * Starts at 0, which is the page loadGuests requests first.
     */
    public int pageIndex;
    /** The guest row that a delete asked to remove; -1 when none. */
    public int deletePosition = -1;
    public int invitedCount;
    public BounceScrollView bounceScrollView;
    public ImageView secondBackView;
    public boolean hasMore;

    @Override
    public final BasePresenter createPresenter() {
        return new InviteGuestPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invite_guest;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        invitedTextView = findViewById(R.id.tv_text_invited);
        guestRecyclerView = findViewById(R.id.rv_view);
        bounceScrollView = findViewById(R.id.scrollView);
        secondBackView = findViewById(R.id.iv_back2);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.ll_share).setOnClickListener(clickListener);
        findViewById(R.id.ll_add_new).setOnClickListener(clickListener);

        titleView.setText(R.string.text_invite_guest);

        cardId = savedInstanceState.getInt("card_id");
        guestAdapter = new GuestAdapter(2);
        guestAdapter.itemHandler = new AdapterCallback(14, guestAdapter);
        guestAdapter.context = this;
        guestAdapter.dataList = guestList;
        guestAdapter.colorList = new ArrayList<>(Arrays.asList("#F5BE51", "#A186FF", "#FF654B", "#5D99FF"));
        guestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A 0 dp spacing decoration, so rows sit flush.
        guestRecyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dp(0.0F)));
        guestRecyclerView.setAdapter(guestAdapter);
        guestAdapter.onItemClickListener = new EventCallback(23, this);
        bounceScrollView.setOnScrollChangeListener(new TaskCallback(23, this));
        // The shared bus gives one observable per event class; each gets a LambdaObserver with
        // RxJava's missing-error handler and empty completion and subscribe callbacks, registered
        // with addDisposable.
        CallbackHandler bus = SharedCaches.cache;
        Observable guestListEvents = bus.toObservable(GuestListEvent.class);
        GuestEventConsumer guestListConsumer = new GuestEventConsumer(this, 0);
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        LambdaObserver guestListObserver = new LambdaObserver(guestListConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        guestListEvents.subscribe(guestListObserver);
        addDisposable(guestListObserver);
        Observable guestCountEvents = bus.toObservable(GuestCountEvent.class);
        GuestEventConsumer guestCountConsumer = new GuestEventConsumer(this, 1);
        LambdaObserver guestCountObserver = new LambdaObserver(guestCountConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        guestCountEvents.subscribe(guestCountObserver);
        addDisposable(guestCountObserver);
        ((InviteGuestPresenter) presenter).loadGuests(cardId, pageIndex);
        // The count is fetched again unless a fetch time is recorded for this same card; a
        // different card id always triggers it.
        if (GuestSession.lastFetchTime != 0L && cardId == GuestSession.lastCardId) {
            return;
        }
        InviteGuestPresenter guestPresenter = (InviteGuestPresenter) presenter;
        int id = cardId;
        GuestCallback countCallback = new GuestCallback(guestPresenter, 1);
        // The id is sent as text, so card 42 becomes "42".
        Observable<Result<GuestCountRetBean>> countRequest = HmacEngine.getClient().createApiProxy().getGuestGroupCount("" + id);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable unwrapped = countRequest;
        Scheduler io = Schedulers.io();
        Observable subscribed = unwrapped.subscribeOn(io);
        // Subscribes and unsubscribes on io and delivers on the main thread; subscribeWith returns
        // the callback itself, which the presenter tracks as a disposable.
        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(countCallback);
        guestPresenter.addDisposable(countCallback);
    }

    public final ClickRouter clickListener = new ClickRouter(15, this);

    /**
     * Only an OK result for request 100 is handled; an empty name sends nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    String name = data.getStringExtra("text");
                    if (!TextUtils.isEmpty(name)) {
                        InviteGuestPresenter guestPresenter = (InviteGuestPresenter) presenter;
                        int id = cardId;
                        GuestCallback addCallback = new GuestCallback(guestPresenter, 2);
                        // The request body holds a single entry, "full_name" mapped to the entered
                        // name.
                        HashMap params = StringUtils.mapOf("full_name", name);
                        Observable<Result<Guest>> addRequest = HmacEngine.getClient().createApiProxy().inviteGuest("" + id, params);
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        Observable unwrapped = addRequest;
                        Scheduler io = Schedulers.io();
                        Observable subscribed = unwrapped.subscribeOn(io);
                        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(addCallback);
                        guestPresenter.addDisposable(addCallback);
                    }
                    break;
            }
        }
    }
}
