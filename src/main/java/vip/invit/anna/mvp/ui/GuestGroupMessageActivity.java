/*
 * Shows the messages of one guest group for a card, with a reply total above a paged list, and
 * sends a returned text to that group. initData reads the group and display extras and finishes at
 * once if there is no group. Otherwise it seeds the list with a placeholder row and configures a
 * GuestMessageAdapter with the group icon, time values and VIP state. It then subscribes five bus
 * events to GroupMessageEventHandler and requests the first page using the group's id.
 * onMessagesLoaded appends pages and takes the total only from the first response.
 * onActivityResult posts the text through the API client and hands the callback to the presenter.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import io.reactivex.internal.functions.Functions;
import unnamed.DpUtil;
import io.reactivex.functions.Consumer;
import unnamed.GroupMessageEventHandler;
import unnamed.GroupMessageHandler;
import unnamed.GroupMessageHolder;
import unnamed.GroupPresenterCallback;
import unnamed.GroupScrollListener;
import unnamed.GroupUpdateEvent;
import unnamed.GuestDeleteEvent;
import unnamed.GuestGroupPresenter;
import unnamed.GuestGroupView;
import unnamed.GuestMessageAdapter;
import unnamed.GuestRefreshEvent;
import unnamed.GuestUpdateEvent;
import unnamed.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.CallbackHandler;
import unnamed.SharedCaches;
import io.reactivex.Observable;
import unnamed.SharedPrefsUtil;
import unnamed.SpaceItemDecoration;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;

public class GuestGroupMessageActivity extends BaseDialogActivity implements GuestGroupView{

    public int cardId;//当前名片id
    public GuestCountRetBean.GuestGroupCountBean group;
    /**
     * Both come from long extras, default to 0, and are passed unchanged to the adapter.
     */
    public long timeOffset,cardCreate;
    public int page;//当前页
    public int pageCount;
    /**
     * loading ends true after a page with rows and false after a null or empty page. firstPage
     * turns false after the first response, whatever its size.
     */
    public boolean loading = false;
    public boolean firstPage = true;
    public BounceScrollView scrollView;
    public ImageView backView2;//返回
    public TextView titleView,emptyView,totalView;
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView messageList;//列表
    public GuestMessageAdapter adapter;//列表适配器
    public final ArrayList<GroupMessageBean> messages=new ArrayList<>();
    /**
     * This comes from the "guest_num" extra, is 0 when absent, and fills the second argument of
     * the total line.
     */
    public int guestNum;
    /** Position of the group message last opened. */
    public int selectedPosition;
    /**
     * This is built during construction, so it is ready before initData attaches it.
     */
    public final ClickRouter clickListener=new ClickRouter(9,this);

    @Override
    public final BasePresenter createPresenter() {
        return new GuestGroupPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_group_message;
    }

    @Override
    public final void initData(Bundle extras) {
        titleView= findViewById(R.id.tv_title);
        ImageView rightNavView= findViewById(R.id.iv_right_nav);
        messageList= findViewById(R.id.rv_view);
        emptyView= findViewById(R.id.no_data);
        totalView= findViewById(R.id.tv_total);
        scrollView= findViewById(R.id.scrollView);
        backView2= findViewById(R.id.iv_back2);
        ImageView rightNavView2 = findViewById(R.id.iv_right_nav2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        String title=extras.getString("title");
        titleView.setText(title);
        cardId=extras.getInt("card_id");
        // The rest of initData reads group, so the null check below has to run before any of that
        // setup.
        group=extras.getParcelable("group");
        timeOffset = extras.getLong("time_offset");
        cardCreate = extras.getLong("card_create");
        guestNum = extras.getInt("guest_num");

        // finish() only schedules the close, so the return is what keeps the code below from
        // dereferencing a null group.
        if (group==null){
            finish();
            return;
        }
        // Until the first response arrives, the total shows "0" replies, and guestNum is passed as
        // a string.
        totalView.setText(String.format(getString(R.string.text_total_replies_guests), "0", guestNum+""));

        // An empty bean sits at position 0 ahead of every loaded message. The list is therefore
        // never empty, and the empty check in onMessagesLoaded uses size <= 1.
        GroupMessageBean dummyData=new GroupMessageBean();
        messages.add(dummyData);

        // Each observer wraps a GroupMessageEventHandler whose second argument runs from 0 to 4
        // for GroupUpdateEvent, GuestUpdateEvent, GuestDeleteEvent, GuestRefreshEvent and
        // GroupMessageHolder. Each observer is also passed to addDisposable. Errors go to RxJava's
        // ON_ERROR_MISSING consumer.
        CallbackHandler bus = SharedCaches.cache;
        Scheduler io = Schedulers.io();
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        LambdaObserver groupUpdateObserver = new LambdaObserver(new GroupMessageEventHandler(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(GroupUpdateEvent.class)
                .observeOn(io).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(groupUpdateObserver);
        addDisposable(groupUpdateObserver);

        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0f)));
        // The icon and both times are copied into the adapter's fields before setAdapter, so the
        // first bind already has them.
        String icon = group.getIcon();
        long offset = timeOffset;
        long created = cardCreate;
        adapter=new GuestMessageAdapter();
        // isVip starts false and is raised only by the check below.
        adapter.isVip = false;
        adapter.activity = this;
        adapter.items = messages;
        adapter.inflater = LayoutInflater.from(this);
        adapter.icon = icon;
        adapter.timeOffset = offset;
        adapter.cardCreate = created;
        adapter.colors = new ArrayList<>(Arrays.asList("#F5BE51","#A186FF","#FF654B","#5D99FF"));

        // When no user is stored, the "{}" fallback is parsed. The expiry check then compares
        // vipExp against the current time in seconds, so 1,500,000 ms becomes 1,500. A user must
        // have isVip 1 and an expiry after that moment.
        User user = (User) JsonUtils.fromJson(User.class, new Gson(),
                (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
        if (user.getIsVip() == 1 && user.getVipExp() > (System.currentTimeMillis() / 1000)){
            adapter.isVip = true;
        }
        messageList.setAdapter(adapter);
        // Row events from the adapter go through a GroupMessageHandler built with this activity.
        adapter.listener = new GroupMessageHandler(20, this);

        LambdaObserver guestUpdateObserver = new LambdaObserver(new GroupMessageEventHandler(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(GuestUpdateEvent.class).subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(guestUpdateObserver);
        addDisposable(guestUpdateObserver);
        LambdaObserver guestDeleteObserver = new LambdaObserver(new GroupMessageEventHandler(this, 2), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(GuestDeleteEvent.class).subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(guestDeleteObserver);
        addDisposable(guestDeleteObserver);
        LambdaObserver guestRefreshObserver = new LambdaObserver(new GroupMessageEventHandler(this, 3), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(GuestRefreshEvent.class).subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(guestRefreshObserver);
        addDisposable(guestRefreshObserver);

        LambdaObserver messageHolderObserver = new LambdaObserver(new GroupMessageEventHandler(this, 4), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(GroupMessageHolder.class).subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(messageHolderObserver);
        addDisposable(messageHolderObserver);
        // The scroll listener is set first, and then the first page is requested with page 0 and
        // the group's id as the third loadMessages argument.
        scrollView.setOnScrollChangeListener(new GroupScrollListener(this));
        ((GuestGroupPresenter) presenter).loadMessages(cardId,page,group.getId());
    }

    @Override
    public final void onIconLoaded(GroupIconRetBean result) {

    }

    @Override
    public final void onGuestCountLoaded(GuestCountRetBean result) {

    }

    @Override
    public final void onSettingLoaded(CardSetting result) {

    }

    @Override
    public final void onGroupSaved(GuestCountRetBean.GuestGroupCountBean result) {

    }

    @Override
    public final void onGuestDetailLoaded(GuestDetailBean result) {

    }

    @Override
    public final void onGroupDeleted() {

    }

    @Override
    public final void onGuestsLoaded(List data) {

    }

    @Override
    public final void onItemsLoaded(List data) {

    }

    @Override
    public final void onMessagesLoaded(int totalItems,List data) {
        if (data != null && data.size() > 0){
            loading = true;
            messages.addAll(data);
            adapter.notifyDataSetChanged();
        }else {
            loading = false;
        }
        // Only the first response sets the total. With totalItems 12 and guestNum 30 the format
        // gets "12" and "30", and later pages leave the line unchanged.
        if (firstPage){
            totalView.setText(String.format(getString(R.string.text_total_replies_guests), ""+totalItems, guestNum+""));
        }
        firstPage = false;
        // A size of 1 means only the placeholder row is present, so the empty view shows.
        if (messages.size() <= 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onFailure(int status,String msg){

    }

    @Override
    public final void onRefresh(){

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is used, and TextUtils.isEmpty makes a null or empty
        // text send nothing.
        if (resultCode == RESULT_OK && requestCode == 100){
            String text = data.getStringExtra("text");
            if (!TextUtils.isEmpty(text)){
                GuestGroupPresenter presenter = (GuestGroupPresenter) this.presenter;
                long id = cardId;
                // The group's id goes under the "status" key. The same text fills both guest_name
                // and full_name, and part_num is fixed at 1.
                int status = group.getId();
                // startLoading runs before the request is built, and the callback created with
                // code 5 receives the result.
                presenter.startLoading();
                GroupPresenterCallback callback = new GroupPresenterCallback(presenter, 5);
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("card_id", id);
                map.put("status", status);
                map.put("guest_name", text);
                map.put("full_name", text);
                map.put("part_num", 1);
                // The card id is sent twice: as the path string and again in the body map.
                Observable<Result<GroupMessageBean>> request = HmacEngine.getClient().createApiProxy().sendGroupMessage("" + id, map);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Observable handled = request;
                Scheduler io = Schedulers.io();
                // Subscription and disposal run on the io scheduler, and results are delivered on
                // the main thread.
                Observable subscribed = handled.subscribeOn(io);
                subscribed.unsubscribeOn(io).observeOn(mainScheduler).subscribeWith(callback);
                // After subscribing, the callback is registered with the presenter through
                // addSubscription.
                presenter.addSubscription(callback);
            }
        }
    }
}
