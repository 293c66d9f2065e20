/*
 * Shows a card's group messages in a paged list, with an empty-state view when there are none.
 * initData reads the title, card id and isSeen flag, subscribes three bus events to
 * HasSeenEventHandler, and builds a HasSeenAdapter over the shared messages list. It then sends
 * the first loadMessages request. Each onMessagesLoaded call appends a page, flags one row through
 * setIsVisible, and sets hasData and canLoadMore. Those two fields, with the other public fields
 * set in initData, carry the paging state between calls.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import io.reactivex.internal.functions.Functions;
import unnamed.Dispatcher;
import unnamed.DpUtil;
import io.reactivex.functions.Consumer;
import unnamed.GroupUpdateEvent;
import unnamed.GuestGroupPresenter;
import unnamed.GuestGroupView;
import unnamed.GuestRefreshEvent;
import unnamed.GuestUpdateEvent;
import unnamed.HasSeenAdapter;
import unnamed.HasSeenEventHandler;
import unnamed.JsonUtils;
import unnamed.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.CallbackHandler;
import unnamed.SharedCaches;
import unnamed.TypedDelegate;
import unnamed.SharedPrefsUtil;
import unnamed.SpaceItemDecoration;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;

public class GuestGroupHasSeenActivity extends BaseDialogActivity implements GuestGroupView{

    public int cardId;//当前名片id
    /**
     * This is final at -1 and is sent as the third loadMessages argument of the first request.
     */
    public final int lastId=-1;//接口请求需要字段
    /**
     * page starts at 0, and the first request sends it as is.
     */
    public int page;//当前页
    public boolean hasData;//当前列表是否有数据
    public BounceScrollView scrollView;
    public ImageView backView2;//返回
    public TextView titleView,emptyView;//标题
    public RecyclerView messageList;//列表
    public HasSeenAdapter adapter;//列表适配器
    public static final int DEFAULT_VALUE = 0;
    /**
     * The adapter receives this same list object, so new rows reach the screen only by appending
     * here and then calling notifyDataSetChanged.
     */
    public final ArrayList<GroupMessageBean> messages=new ArrayList<>();//列表数据
    /**
     * This is built during construction, so it exists before initData attaches it to both back
     * buttons.
     */
    public final ClickRouter clickListener=new ClickRouter(8,this);

    /**
     * The compact bar's back button (iv_back2), which the scroll listener shows once the page has
     * scrolled 85dp and hides again below that.
     */
    public View topBar;
    /**
     * The scroll view's content, whose height tells how near the bottom the list is.
     */
    public View content;
    /**
     * The scroll listener asks for the next page only while this is true; each page sets it from
     * hasData.
     */
    public boolean canLoadMore;
    /**
     * Message id of the last row, from which the next page starts.
     */
    public int lastMessageId = -1;
    /**
     * Card id and the "isSeen" extra, passed with every next-page request.
     */
    public int queryParam;
    public boolean queryExtra;

    @Override
    public final BasePresenter createPresenter() {
        return new GuestGroupPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_message;
    }

    @Override
    public final void initData(Bundle extras) {
        titleView= findViewById(R.id.tv_title);
        ImageView rightNavView= findViewById(R.id.iv_right_nav);
        messageList= findViewById(R.id.rv_view);
        emptyView= findViewById(R.id.no_data);
        scrollView= findViewById(R.id.scrollView);
        backView2= findViewById(R.id.iv_back2);
        ImageView rightNavView2 = findViewById(R.id.iv_right_nav2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);

        String title=extras.getString("title");
        titleView.setText(title);
        cardId=extras.getInt("card_id");
        boolean isSeen=extras.getBoolean("isSeen");
        // These copies for next-page requests come from the same extras as cardId. A missing
        // "isSeen" extra reads as false.
        queryParam = cardId;
        queryExtra = isSeen;
        topBar = backView2;
        // A ScrollView holds a single child, so child 0 is the whole scrolled content.
        content = scrollView.getChildAt(0);

        // The empty view's text and top icon are set in code for the no-visitor case.
        emptyView.setText(R.string.text_no_visitor);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_guest_no_visitor,0,0);

        // Each subscription below is a LambdaObserver that is passed to addDisposable.
        // HasSeenEventHandler's second argument is 0, 1 and 2 for the group update, guest update
        // and guest refresh events. Errors go to RxJava's ON_ERROR_MISSING consumer, which reports
        // them as unhandled.
        CallbackHandler bus = SharedCaches.cache;
        Scheduler io = Schedulers.io();
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        LambdaObserver groupUpdateObserver = new LambdaObserver(new HasSeenEventHandler(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(GroupUpdateEvent.class)
                .observeOn(io).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(groupUpdateObserver);
        addDisposable(groupUpdateObserver);

        // This is a vertical list, and dpToPx(0f) gives the spacing decoration a zero gap.
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0f)));
        adapter=new HasSeenAdapter(1);
        adapter.activity = this;
        adapter.items = messages;
        adapter.inflater = LayoutInflater.from(this);
        // The adapter gets four fixed hex colour strings for its rows.
        adapter.colors = new ArrayList<>(Arrays.asList("#F5BE51","#A186FF","#FF654B","#5D99FF"));

        // The stored user is read as JSON from the "card_user" preferences under "user", with "{}"
        // as the fallback when nothing is saved.
        User user = (User) JsonUtils.fromJson(User.class, new Gson(),
                (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
        if (user.getIsVip() == 1){
            System.currentTimeMillis();
        }
        messageList.setAdapter(adapter);
        // Row events from the adapter go through a Dispatcher built with this activity.
        adapter.listener = new Dispatcher(21,this);

        LambdaObserver guestUpdateObserver = new LambdaObserver(new HasSeenEventHandler(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // These two subscriptions subscribe on the io scheduler and deliver to their handlers on
        // the main thread.
        bus.buildMapper(GuestUpdateEvent.class).subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(guestUpdateObserver);
        addDisposable(guestUpdateObserver);

        LambdaObserver guestRefreshObserver = new LambdaObserver(new HasSeenEventHandler(this, 2), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(GuestRefreshEvent.class).subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(guestRefreshObserver);
        addDisposable(guestRefreshObserver);

        // The scroll listener is set once the adapter and the paging fields are in place, and the
        // first page is requested right after it.
        scrollView.setOnScrollChangeListener(new TypedDelegate(22, this));

        ((GuestGroupPresenter) presenter).loadMessages(cardId,page,lastId);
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
        // A page with rows is appended, and the row that ListUtils.getFromEnd(1, messages) returns
        // gets setIsVisible(true). A null or empty page sets that same row to false, provided rows
        // exist, and turns hasData false.
        if (data != null && data.size() > 0){
            hasData = true;
            messages.addAll(data);
            if (messages.size() > 0) {
                GroupMessageBean bean = (GroupMessageBean) ListUtils.getFromEnd(1, messages);
                bean.setIsVisible(true);
            }
            adapter.notifyDataSetChanged();

        }else {
            if (messages.size() > 0){
                GroupMessageBean bean = (GroupMessageBean) ListUtils.getFromEnd(1, messages);
                bean.setIsVisible(false);
            }
            hasData = false;
        }
        // canLoadMore copies hasData after every response, so one empty page leaves it false until
        // something sets it again.
        canLoadMore = hasData;
        // The empty view follows the whole list, not the last page. After an empty later page, the
        // earlier rows stay and the empty view stays hidden.
        if (messages.size() == 0) {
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
}
