/*
 * Settings screen for one card's RSVP options. initData reads card_id, wires the toggle, the icon
 * row, the new-group text and the nav buttons, subscribes to card, guest and setting update events
 * on the shared event cache, and loads the card's guest groups. onResume also requests the guest
 * count. onCardSetting and onSettingChanged drive the RSVP toggle. onGuestsLoaded and onGuestCount
 * both rewrite the shared guests list, and onActivityResult applies an icon returned under request
 * code 100. cardId is the key for every presenter request, including the icon update.
 */
package vip.invit.anna.mvp.ui;

import android.app.Activity;
import android.content.Intent;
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
import unnamed.CallbackHandler;
import unnamed.CardUpdateEvent;
import unnamed.ChangeListener;
import unnamed.DpUtil;
import unnamed.GuestAdapter;
import unnamed.GuestUpdateEvent;
import unnamed.ListSpacingDecoration;
import unnamed.RsvpPresenter;
import unnamed.RsvpSettingCallback;
import unnamed.RsvpView;
import unnamed.SettingUpdateEvent;
import unnamed.SharedCaches;
import unnamed.TaggedDispatcher;
import unnamed.ClickRouter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ImageLoadUtil;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;
import vip.invit.anna.widget.ToggleButton;

/**
 * RSVP setting tab
 */
public class RSVPSettingActivity extends BaseDialogActivity implements RsvpView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;
    /**
     * onCardSetting and onSettingChanged set this toggle from presenter results, and user flips go
     * to the ChangeListener attached in initData.
     */
    public ToggleButton rsvpToggle;
    public ImageView iconView;
    public TextView guestGroupView;
    public RecyclerView recyclerView;
    public View messageLayout;
    public GuestAdapter adapter;
    /**
     * Latest setting from onCardSetting; it is null if that callback received null.
     */
    public CardSetting cardSetting;
    public int cardId;

    /**
     * Shared by onGuestsLoaded and onGuestCount, so whichever result arrives last decides what the
     * list shows.
     */
    public ArrayList guests;
    public BounceScrollView scrollView;
    /** The title bar that shows once the page is scrolled 85 dp down (CallbackHandler kind 6). */
    public View topBar;
    public ImageView backButton2;

    public int pendingCount;

    @Override
    public final BasePresenter createPresenter() {
        return new RsvpPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rsvp_setting;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        ImageView rightNavView = findViewById(R.id.iv_right_nav);
        rsvpToggle = findViewById(R.id.tb_rsvp);
        iconView = findViewById(R.id.iv_icon);
        guestGroupView = findViewById(R.id.tv_text_guest_group);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        topBar = findViewById(R.id.cl_top_layout);
        backButton2 = findViewById(R.id.iv_back2);
        ImageView rightNavView2 = findViewById(R.id.iv_right_nav2);
        messageLayout = findViewById(R.id.ll_message);
        View backBtn = findViewById(R.id.iv_back);
        backBtn.setOnClickListener(clickListener);
        View backView = findViewById(R.id.iv_back2);
        backView.setOnClickListener(clickListener);
        View rightView = findViewById(R.id.iv_right_nav);
        rightView.setOnClickListener(clickListener);
        View rightView2 = findViewById(R.id.iv_right_nav2);
        rightView2.setOnClickListener(clickListener);
        View iconLayout = findViewById(R.id.ll_rsvp_icon);
        iconLayout.setOnClickListener(clickListener);
        View newGroupView = findViewById(R.id.tv_new_group);
        newGroupView.setOnClickListener(clickListener);
        titleView.setText(R.string.text_rsvp_setting);

        // getInt gives 0 when card_id is absent, and that 0 then keys every presenter request on
        // this screen.
        cardId = savedInstanceState.getInt("card_id");
        savedInstanceState.getLong("card_create");

        Observable observable = SharedCaches.cache.toObservable(CardUpdateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only onNext is handled; with ON_ERROR_MISSING, an error on any of these three streams
        // goes to RxJava's global error handler.
        LambdaObserver observer = new LambdaObserver(new RsvpSettingCallback(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        addDisposable(observer);

        Observable observable2 = SharedCaches.cache.toObservable(GuestUpdateEvent.class)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer2 = new LambdaObserver(new RsvpSettingCallback(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable2.subscribe(observer2);
        addDisposable(observer2);

        Observable observable3 = SharedCaches.cache.toObservable(SettingUpdateEvent.class)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer3 = new LambdaObserver(new RsvpSettingCallback(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable3.subscribe(observer3);
        addDisposable(observer3);

        guests = new ArrayList();
        adapter = new GuestAdapter(this, guests);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListSpacingDecoration(DpUtil.dpToPx(0)));
        recyclerView.setAdapter(adapter);

        adapter.enabled = false;
        adapter.itemListener = new TaggedDispatcher(2, this);
        scrollView.setOnScrollChangeListener(new CallbackHandler(6, this));

        rsvpToggle.setOnToggleChanged(new ChangeListener(1, this));

        ((RsvpPresenter) presenter).loadGuestGroups(cardId);
    }

    @Override
    public final void onSettingChanged(int type, String msg) {
        // Only the message "rsvp" changes the toggle. Type 1 turns it on and any other type turns
        // it off, so type 0 and type 2 both give off; other messages are ignored.
        if ("rsvp".equals(msg)) {
            if (type == 1) {
                rsvpToggle.setToggleOn(true);
            } else {
                rsvpToggle.setToggleOff(true);
            }
        }
    }

    @Override
    public final void onGuestCount(GuestCountRetBean guestCntBean) {
        // A null bean changes nothing, not even the header visibility.
        if (guestCntBean != null) {
            // A null group list keeps the current guests, but the header is still shown or hidden
            // from what is held. Unlike onGuestsLoaded, this path leaves messageLayout as it is.
            if (guestCntBean.getGuestGroupCount() != null) {
                guests.clear();
                guests.addAll(guestCntBean.getGuestGroupCount());
                adapter.notifyDataSetChanged();
            }

            if (guests.size() == 0) {
                guestGroupView.setVisibility(View.GONE);
            } else {
                guestGroupView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCardSetting(CardSetting cardSets) {
        cardSetting = cardSets;
        if (cardSetting != null) {
            // Any rsvp value other than 1 counts as off, the same rule onSettingChanged uses. The
            // guide icon loads whatever the toggle state.
            if (cardSetting.getRsvp() == 1) {
                rsvpToggle.setToggleOn(true);
            } else {
                rsvpToggle.setToggleOff(true);
            }

            ImageLoadUtil.load(iconView, cardSetting.getGuideIconPath());
        }
    }

    /**
     * Icon last returned under request code 100; iconId is 0 when the result carried no icon_id.
     */
    public String iconPath;
    public int iconId;

    public final ClickRouter2 clickListener =
            new ClickRouter2(16, this);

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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Icon picked for the RSVP guide
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Reached only for a successful result with request code 100. The icon is shown at
            // once from the returned path, before the presenter saves it. The update is sent as
            // "guide_icon" for this card, with cardId widened to long.
            iconPath = data.getStringExtra("path");
            iconId = data.getIntExtra("icon_id", 0);
            ImageLoadUtil.load(iconView, iconPath);

            ((RsvpPresenter) presenter).updateSetting(iconId, (long) cardId, "guide_icon");
        }
    }

    @Override
    public final void onResume() {
        // Runs each time the screen returns to the front, so the guest count is requested again;
        // loadGuestGroups is called only from initData.
        super.onResume();

        ((RsvpPresenter) presenter).loadGuestCount(cardId);
    }

    @Override
    public final void onGuestsLoaded(List cardGroupList) {
        if (cardGroupList != null) {
            guests.clear();
            guests.addAll(cardGroupList);
            adapter.notifyDataSetChanged();
        }

        // The group header and the message area both follow whether any group is held, so an empty
        // list hides both. A null result keeps the previous list and decides visibility from it.
        if (guests.size() == 0) {
            guestGroupView.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
        } else {
            guestGroupView.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.VISIBLE);
        }
    }

}
