/*
 * Shows cards in a two-column paged grid with swipe-to-refresh and load-more, toggles a VIP button
 * on resume, and opens a Play Billing connection for logged-in users outside CN. initData binds
 * the views, configures CardAdapter over cardList, subscribes to login and card-refresh events,
 * requests page 1 from MyCardPresenter and then sets up billing. onCardsLoaded and onError are the
 * presenter's replies: they rewrite cardList, pageNum, hasMore and the empty-state view, then
 * refresh the adapter. Once created, billingClient is used by consumePurchase and
 * acknowledgePurchase and released in onDestroy.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CallbackHolder;
import unnamed.JsonUtils;
import unnamed.CardRefreshEvent;
import unnamed.CssSizeUtil;
import unnamed.LoginEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MultiHelper;
import unnamed.CardAdapter;
import unnamed.TaggedHandler;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.DpUtil;
import unnamed.SharedPrefsUtil;
import unnamed.BaseDialogActivity;
import unnamed.PreferenceStateCheck;
import unnamed.LoadMoreListener;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.TaggedHandler2;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import unnamed.MyCardPresenter;
import io.reactivex.Observable;
import unnamed.MyCardView;
import unnamed.CallbackHandler;
import unnamed.DelegatingAdapter2;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingClient;
import unnamed.PrivacyUtil;
import unnamed.ToastUtils;
import io.reactivex.internal.functions.Functions;
import unnamed.CardEventConsumer;
import com.android.billingclient.api.Purchase;
import unnamed.Check;
import unnamed.ClickRouter2;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.ClickDispatcher2;
import com.google.gson.Gson;
import unnamed.AckCallback;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.TransferCodeRetBean;
import vip.invit.anna.bean.User;

public class MyCardActivity extends BaseDialogActivity implements MyCardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public final boolean isUserPro = true;
    public ImageView vipButton;
    public View titleBarLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView noDataView;
    /**
     * The same instance is given to CardAdapter as items and to LoadMoreListener, so it is changed
     * in place and then followed by notifyDataSetChanged.
     */
    public ArrayList cardList;
    public CardAdapter cardAdapter;
    public int totalScrollY;
    /** Position in cardList of the card last opened. */
    public int pendingCount;
    /**
     * Null unless initData creates it; consumePurchase and acknowledgePurchase call it without a
     * null check.
     */
    public BillingClient billingClient;
    public long lastRefreshTime = 0L;

    /**
     * onCardsLoaded steps this back by one when a later page comes back empty.
     */
    public int pageNum = 1;
    /**
     * Starts true; only an empty later page in onCardsLoaded sets it false.
     */
    public boolean hasMore = true;

    public final ClickRouter2 clickListener = new ClickRouter2(0, this);
    public final TaggedHandler2 purchaseListener = new TaggedHandler2(29, this);
    /**
     * Receives the result of acknowledgePurchase.
     */
    public final AckCallback acknowledgeListener = new AckCallback(8);

    public MyCardActivity() {
        new SimpleDateFormat("MM-dd", Locale.getDefault());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MyCardPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mycard;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        vipButton = findViewById(R.id.iv_vip2);
        titleBarLayout = findViewById(R.id.cl_title_2);
        recyclerView = findViewById(R.id.pullToRefreshRecyclerView);
        swipeRefreshLayout = findViewById(R.id.srl_refresh);
        noDataView = findViewById(R.id.no_data);

        findViewById(R.id.iv_vip2).setOnClickListener(clickListener);
        findViewById(R.id.iv_more2).setOnClickListener(clickListener);
        findViewById(R.id.cl_mycard).setOnClickListener(clickListener);
        findViewById(R.id.no_data).setOnClickListener(clickListener);

        String langCode = getIntent().getStringExtra("lang");
        String tagsStr = getIntent().getStringExtra("tags");

        cardList = new ArrayList();
        CardAdapter adapter = new CardAdapter();
        // Two columns, matching the span count of the GridLayoutManager below.
        adapter.columns = 2;
        adapter.clickListener = new ClickDispatcher2(20, adapter);
        adapter.context = this;
        adapter.items = cardList;
        adapter.source = "mycard";
        adapter.showFooter = true;
        cardAdapter = adapter;

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // 1 is vertical.
        layoutManager.setOrientation(1);
        recyclerView.setNestedScrollingEnabled(false);
        // 15 dp converted to pixels, used for both the horizontal and the vertical gap of the
        // decoration.
        int horizontalSpacing = DpUtil.dp2px(this, 15.0F);
        int verticalSpacing = DpUtil.dp2px(this, 15.0F);
        ThumbnailSpacingDecoration itemDecoration = new ThumbnailSpacingDecoration(2, (byte) 0);

        DpUtil.dpToPx(1.0F);
        DpUtil.dpToPx(1.0F);

        itemDecoration.horizontalSpacing = horizontalSpacing;
        itemDecoration.verticalSpacing = verticalSpacing;
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cardAdapter);

        layoutManager.setSpanSizeLookup(new PreferenceStateCheck(this, 1));
        cardAdapter.itemListener = new DelegatingAdapter2(29, this);
        swipeRefreshLayout.setOnRefreshListener(new TaggedHandler(29, this));

        recyclerView.addOnScrollListener(new LoadMoreListener(this, cardList, 4));

        CallbackHandler bus = SharedCaches.eventBus;

        // LoginEvent has no observeOn, so its consumer runs on the posting thread;
        // PasswordCodeActivity posts one after storing a new session.
        Observable networkStateObservable = bus.buildMapper(LoginEvent.class);
        CardEventConsumer networkListener = new CardEventConsumer(this, 0);
        LambdaObserver networkSubscriber = new LambdaObserver(networkListener, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        networkStateObservable.subscribe(networkSubscriber);
        addDisposable(networkSubscriber);

        ((MyCardPresenter) presenter).loadCards(pageNum);

        // Card-refresh events are switched to the main thread before the CardEventConsumer built
        // with 1 runs.
        Observable purchaseStateObservable = bus.buildMapper(CardRefreshEvent.class);
        Observable purchaseObservable = purchaseStateObservable.observeOn(AndroidSchedulers.mainThread());
        CardEventConsumer purchaseEventListener = new CardEventConsumer(this, 1);
        LambdaObserver purchaseSubscriber = new LambdaObserver(purchaseEventListener, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        purchaseObservable.subscribe(purchaseSubscriber);
        addDisposable(purchaseSubscriber);

        // Billing is set up only when logged in and the stored country is not CN; toUpperCase
        // makes the check ignore case, so cn is excluded too.
        if (PrivacyUtil.isLoggedIn()) {
            if (!"CN".equals(PrivacyUtil.getCountry().toUpperCase())) {
                CardApp cardApp = CardApp.instance;
                // Built on the application object rather than on this activity.
                BillingClient.Builder builder = BillingClient.newBuilder(cardApp);
                // Purchase updates go to purchaseListener.
                builder.setListener(this.purchaseListener);
                builder.enablePendingPurchases();

                BillingClient billingClient = builder.build();
                // Stored in the field before startConnection() is called, so onDestroy can end the connection
                // even if setup never finishes.
                this.billingClient = billingClient;
                billingClient.startConnection(new CallbackHolder(0, this));
            }
        }
    }

    @Override
    public final void onCategoriesLoaded(List list) {
    }

    /**
     * Needs billingClient, which exists only on the non-CN logged-in path. A null token goes to
     * Check.throwIllegalArgument and the client is not called.
     */
    public final void consumePurchase(Purchase purchase) {
        String token = purchase.getPurchaseToken();
        if (token != null) {
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            MultiHelper consumeListener = new MultiHelper(8);
            // Asynchronous: the consume result arrives at the new MultiHelper listener, not here.
            billingClient.consumeAsync(params, consumeListener);
            return;
        }
        Check.throwIllegalArgument("Purchase token must be set");
    }

    /**
     * Works like consumePurchase but acts only on purchase state 1. Any other state, or a purchase
     * already acknowledged, returns without calling the client. Needs billingClient set.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // Only purchased items that are not yet acknowledged
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            if (token != null) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                billingClient.acknowledgePurchase(params, acknowledgeListener);
                return;
            }
            Check.throwIllegalArgument("Purchase token must be set");
        }
    }

    @Override
    public final void onCardsLoaded(List cards) {
        // Both the dialog and the refresh spinner stop, whatever the page outcome.
        dismissDialog();
        swipeRefreshLayout.setRefreshing(false);

        // Page 1 always replaces the list and keeps hasMore true, even with no cards; a null list
        // simply empties it.
        if (pageNum == 1) {
            cardList.clear();

            if (cards != null) {
                cardList.addAll(cards);
            }

            hasMore = true;

            // Only the card picked by CssSizeUtil.getFromEnd(1, cardList) carries the hasMore
            // flag: set true after a page with cards, false after an empty later page.
            if (cardList.size() > 0) {
                ((Card) CssSizeUtil.getFromEnd(1, cardList)).setHasMore(true);
            }
        } else if (cards != null && cards.size() > 0) {
            cardList.addAll(cards);

            if (cardList.size() > 0) {
                ((Card) CssSizeUtil.getFromEnd(1, cardList)).setHasMore(true);
            }

            hasMore = true;
        } else {
            // An empty or null later page steps pageNum back by one, for example from 3 to 2, and
            // sets hasMore false.
            pageNum--;
            hasMore = false;

            if (cardList.size() > 0) {
                ((Card) CssSizeUtil.getFromEnd(1, cardList)).setHasMore(false);
            }
        }

        // The no-card text and icon are set each time, since onError may have switched noDataView
        // to its error look.
        if (cardList.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            noDataView.setText(R.string.text_no_card_yet);
            noDataView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nocard_icon, 0, 0);
        } else {
            noDataView.setVisibility(View.GONE);
        }

        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAppConfigLoaded(AppConfig config) {
    }

    @Override
    public final void onDestroy() {
        // Ends the connection and clears the field, so a later check sees null.
        BillingClient client = this.billingClient;
        if (client != null) {
            client.endConnection();
            this.billingClient = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onTransferCodeResult(TransferCodeRetBean result, int type) {
    }

    @Override
    public final void onError(int code, String message) {
        ToastUtils.show(message);
        swipeRefreshLayout.setRefreshing(false);

        // Only code -1 empties the grid and shows the click-to-try-again text on noDataView, which
        // has clickListener from initData. Other codes only toast and stop the spinner.
        if (code == -1) {
            cardList.clear();
            cardAdapter.notifyDataSetChanged();
            noDataView.setVisibility(View.VISIBLE);
            noDataView.setText(R.string.text_click_to_try_again);
            noDataView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error_tip, 0, 0);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (PrivacyUtil.isLoggedIn()) {
            // Reads the user saved as JSON under card_user preferences.
            User currentUser = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));

            // vipExp is compared in seconds. Example: with vipExp 5000 and the clock at 4,999,200
            // ms, that is 4,999 s, so the user counts as VIP, provided isVip is also 1.
            if (currentUser.getIsVip() == 1 && currentUser.getVipExp() > System.currentTimeMillis() / 1000L) {
                vipButton.setVisibility(View.GONE);
                cardAdapter.vipMode = true;
                // Each branch refreshes the adapter so the items redraw with the new vipMode.
                cardAdapter.notifyDataSetChanged();
            } else {
                vipButton.setVisibility(View.VISIBLE);
                cardAdapter.vipMode = false;
                cardAdapter.notifyDataSetChanged();
            }
        } else {
            // Logged-out users always get the non-VIP state.
            vipButton.setVisibility(View.VISIBLE);
            cardAdapter.vipMode = false;
            cardAdapter.notifyDataSetChanged();
        }
    }
}
