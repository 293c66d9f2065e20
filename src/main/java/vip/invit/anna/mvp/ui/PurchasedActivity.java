/*
 * Paged two-column grid of the user's purchased cards. initData sets up the list inside a
 * NestedScrollView, wires pull-to-refresh and scroll listeners, and asks the presenter for page 1.
 * onCardsLoaded merges each page into the cards list the adapter shows. page, hasMore and
 * canLoadMore hold the paging state shared with the listeners: page 1 replaces the list, later
 * pages append to it, and an empty later page steps page back by one. onError only stops the
 * refresh indicator and updates the empty view.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardAdapter;
import unnamed.ChangeListener;
import unnamed.CropEventListener;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.PurchasedPresenter;
import unnamed.PurchasedView;
import unnamed.SpacingDecoration;
import unnamed.ToastUtils;
import unnamed.ClickRouter2;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

/**
 * Purchased
 */
public class PurchasedActivity extends BaseDialogActivity implements PurchasedView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;
    public RecyclerView recyclerView;

    public SwipeRefreshLayout refreshLayout;
    public CardAdapter adapter;
    public TextView emptyView;
    public NestedScrollView scrollView;
    /**
     * The compact bar's back button (iv_back2), which the scroll listener shows once the page has
     * scrolled 85dp and hides again below that.
     */
    public View topBar;
    /**
     * The list whose child count estimates the content height, and whether the scroll listener
     * may ask for the next page (each page's result sets it from hasMore).
     */
    public RecyclerView listContainer;
    public boolean canLoadMore = true;
    public ImageView backButton2;

    /**
     * Number of the page last requested; it starts at 1 to match the first load in initData.
     */
    public int page = 1;
    public boolean hasMore = true;
    public ArrayList cards;

    @Override
    public final BasePresenter createPresenter() {
        return new PurchasedPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_purchased;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.pullToRefreshRecyclerView);
        refreshLayout = findViewById(R.id.srl_refresh);
        emptyView = findViewById(R.id.no_data);
        scrollView = findViewById(R.id.scrollView);
        listContainer = recyclerView;
        backButton2 = findViewById(R.id.iv_back2);
        topBar = backButton2;

        View backBtn = findViewById(R.id.iv_back);
        backBtn.setOnClickListener(clickListener);
        View backView = findViewById(R.id.iv_back2);
        backView.setOnClickListener(clickListener);

        titleView.setText(R.string.text_purchased);
        emptyView.setText(R.string.text_no_paid_yet);

        // onCardsLoaded changes this list in place and then calls notifyDataSetChanged.
        cards = new ArrayList();
        adapter = new CardAdapter(this, cards, "purchased");

        GridLayoutManager layout = new GridLayoutManager(this, 2);
        // Orientation 1 is RecyclerView.VERTICAL, so the two spans are columns and rows grow
        // downward.
        layout.setOrientation(1);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling; the
        // ActionDispatcher scroll listener is attached to that outer view.
        recyclerView.setNestedScrollingEnabled(false);
        SpacingDecoration decoration = new SpacingDecoration();
        // The spacing is 15 dp converted to pixels for the current screen density.
        decoration.spacing = DpUtil.dpToPx(15f);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);
        adapter.itemListener = new ChangeListener(0, this);

        refreshLayout.setOnRefreshListener(new CropEventListener(3, this));
        scrollView.setOnScrollChangeListener(new ActionDispatcher(2, this));

        ((PurchasedPresenter) presenter).loadPurchased(page);
    }

    public final ClickRouter2 clickListener =
            new ClickRouter2(14, this);

    @Override
    public final void onCardsLoaded(List cardList) {
        dismissDialog();

        // A null result is treated as an empty page.
        if (cardList == null) {
            cardList = new ArrayList();
        }
        refreshLayout.setRefreshing(false);
        // Page 1, the first load or a refresh, replaces everything, and the last card gets
        // setCanLoadMore(true).
        if (page == 1) {
            cards.clear();
            cards.addAll(cardList);
            if (cards.size() > 0) {
                ((Card) CssSizeUtil.getFromEnd(1, cards)).setCanLoadMore(true);
            }
        } else {
            if (cardList.size() > 0) {
                cards.addAll(cardList);
                if (cards.size() > 0) {
                    ((Card) CssSizeUtil.getFromEnd(1, cards)).setCanLoadMore(true);
                }
            } else {
                // Example: if page 3 was requested and returned no cards, page falls back to 2,
                // the last shown card gets setCanLoadMore(false), and hasMore becomes false below.
                page = page - 1;
                if (cards.size() > 0) {
                    ((Card) CssSizeUtil.getFromEnd(1, cards)).setCanLoadMore(false);
                }
            }
        }
        // hasMore is true only when this response had at least one card, so an empty first page
        // also stops further loading; canLoadMore copies it.
        if (cardList.size() > 0) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        canLoadMore = hasMore;
        // The empty view shows only when no cards are held at all, whatever the page.
        if (cards.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onListResult(List list) {
    }

    @Override
    public final void onMessage(String msg) {
    }

    @Override
    public final void onError(int type, String msg) {
        // The paging fields and the cards already shown are left as they are; the empty view
        // appears only if no cards are held.
        ToastUtils.show(msg);
        refreshLayout.setRefreshing(false);
        if (cards.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

}
