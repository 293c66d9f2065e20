/*
 * Lists recycle-bin cards in a two-column grid, loaded one page at a time through
 * RecycleBinPresenter, and shows a no-data view when the list is empty. initData wires the views,
 * the adapter over the shared cards list, and the refresh and scroll listeners. It then requests
 * the current page and subscribes to CardEvent posts on SharedCaches.cache. onDataLoaded merges
 * each result by page: page 1 replaces the list, later pages append, and an empty later page steps
 * page back and marks the end. The last card carries the can-load-more flag. onError shows the
 * message and stops the refresh spinner.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardAdapter;
import unnamed.CardCallback;
import unnamed.CardEvent;
import unnamed.ClickRouter2;
import unnamed.DpUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.ListCallback;
import unnamed.ListUtils;
import unnamed.RecycleBinPresenter;
import unnamed.RecycleCardListener;
import unnamed.RefreshHandler;
import unnamed.SharedCaches;
import unnamed.RecycleBinScrollListener;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

public class RecycleBinActivity extends BaseDialogActivity implements ListCallback {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_CODE = 0;
    public TextView titleView;
    public ImageView backImage;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public SwipeRefreshLayout refreshLayout;
    public TextView noDataView;
    /**
     * The adapter is built over this same list, so any change to it needs an adapter notify before
     * it shows on screen.
     */
    public ArrayList<Card> cards;
    public CardAdapter adapter;

    /**
     * A one-based page number passed to loadCards; a value of 1 makes onDataLoaded replace the
     * list instead of appending to it.
     */
    public int page = 1;
    public boolean hasMore = true;

    public int pendingPosition;
    public static final int defaultCode=0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recyclebin;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RecycleBinPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.pullToRefreshRecyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        noDataView = (TextView) findViewById(R.id.no_data);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        backImage = (ImageView) findViewById(R.id.iv_back2);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);

        titleView.setText(R.string.text_recycle_bin);

        cards = new ArrayList<Card>();
        adapter = new CardAdapter(this, cards, "");
        // GridLayoutManager is a LinearLayoutManager, so it can be typed as one; it lays out 2
        // columns and scrolls vertically.
        final LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Nested scrolling is off, so the surrounding NestedScrollView does the scrolling and its
        // scroll listener sees the movement.
        recyclerView.setNestedScrollingEnabled(false);
        // The 24 dp spacing is converted to pixels for the decoration.
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dpToPx(24.0F), LinearLayoutManager.VERTICAL, (byte) 0));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.itemListener = new RecycleCardListener(4, this);

        refreshLayout.setOnRefreshListener(new RefreshHandler(3, this));
        scrollView.setOnScrollChangeListener(new RecycleBinScrollListener(4, this));
        ((RecycleBinPresenter) presenter).loadCards(page);

        // listen for card events posted on the bus
        Observable observable = SharedCaches.cache.toObservable(CardEvent.class);
        // This callback receives each CardEvent that reaches the bus.
        CardCallback callback = new CardCallback(21, this);
        Consumer<Throwable> errorAction = Functions.ON_ERROR_MISSING;
        // The error handler is RxJava's ON_ERROR_MISSING consumer, so an error from the stream
        // goes to RxJavaPlugins as OnErrorNotImplementedException instead of being handled here.
        LambdaObserver subscriber = new LambdaObserver(callback, errorAction, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscriber);
        // The LambdaObserver is also the Disposable for this subscription.
        addDisposable(subscriber);
    }

    @Override
    public final void onCacheLoaded(List data) {

    }

    @Override
    public final void onDataLoaded(List data) {
        dismissDialog();
        // A null result is treated as an empty page.
        if (null == data) {
            data = new ArrayList();
        }
        refreshLayout.setRefreshing(false);
        // Example: page 1 returns 10 cards, so the list becomes those 10, the tenth is flagged
        // can-load-more, and hasMore is true. If it returns 0, the list is empty, hasMore is
        // false, and the no-data view shows.
        if (page == 1) {
            cards.clear();
            cards.addAll(data);
            hasMore = true;
            if (cards.size() > 0) {
                Card card = (Card) ListUtils.fromEnd(1, cards);
                card.setCanLoadMore(true);
            } else {
                hasMore = false;
            }
        } else {
            // Example: page 2 returns 6 cards after 10, so there are 16 cards and the sixteenth
            // now carries the can-load-more flag.
            if (data.size() > 0) {
                cards.addAll(data);
                if (cards.size() > 0) {
                    Card card = (Card) ListUtils.fromEnd(1, cards);
                    card.setCanLoadMore(true);
                }
                hasMore = true;
            } else {
                // Example: page 3 comes back empty, so page drops to 2 and again names the last
                // page that had data. The last card's flag is then cleared.
                page--;
                hasMore = false;
                if (cards.size() > 0) {
                    Card card = (Card) ListUtils.fromEnd(1, cards);
                    card.setCanLoadMore(false);
                }
            }
        }
        if (cards.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
        // The whole data set is redrawn because both replace and append paths change the shared
        // list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(String data) {

    }

    /**
     * The page counter and the list are left as they were; only the message, the spinner and the
     * empty view change.
     */
    @Override
    public final void onError(int code, String msg) {
        ToastUtils.showToast(msg);
        refreshLayout.setRefreshing(false);
        if (cards.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    /**
     * As a field initializer, this listener already exists when initData attaches it to both back
     * views.
     */
    public final ClickRouter2 clickListener = new ClickRouter2(17, this);
}
