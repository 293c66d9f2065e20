/*
 * Shows the cards of one template id in a two-column grid with pull-to-refresh and load-more
 * paging. initData reads the id and name from the intent, builds the adapter over the shared cards
 * list and asks TempletPresenter for page 1. The presenter answers through onDataLoaded or
 * onError. onDataLoaded replaces the list for page 1, appends for later pages and rolls page back
 * when a later page comes back empty. Both callbacks end the refresh state and switch the no_data
 * view between hidden, empty and retry.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import unnamed.ClickRouter2;
import unnamed.DispatchWrapper;
import unnamed.IntOperation;
import unnamed.ListUtils;
import unnamed.LoadMoreListener;
import unnamed.TempletAdapter;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.DisplayUtils;
import unnamed.PresenterHandle;
import unnamed.ToastUtils;
import unnamed.TempletPresenter;
import unnamed.TempletView;
import unnamed.ViewReference;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.Templet;

public class TempletActivity extends ViewReference
    implements TempletView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;
  public final ClickRouter2 clickListener = new ClickRouter2(23, this);
  public RecyclerView recyclerView;
  public SwipeRefreshLayout refreshLayout;
  public TempletAdapter adapter;
  /**
   * The same list object is held by the adapter and by loadMoreListener, so it is changed in place
   * and never reassigned.
   */
  public ArrayList cards;
  /**
   * hasMore is set true after a page with data, and false after a null response or an empty later
   * page.
   */
  public boolean hasMore = true;
  public int page = 1, pageCount = 0;
  public TextView emptyView;
  public ImageView backView;
  public String templetId;
  SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
  public LoadMoreListener loadMoreListener;

  @Override
  public final PresenterHandle createPresenter() {
    return new TempletPresenter();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_templet;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    recyclerView = findViewById(R.id.pullToRefreshRecyclerView);
    refreshLayout = findViewById(R.id.srl_refresh);
    emptyView = findViewById(R.id.no_data);
    backView = findViewById(R.id.iv_back2);
    backView.setOnClickListener(clickListener);
    // The no_data view is clickable too, so the retry text set by onError has a tap target.
    findViewById(R.id.no_data).setOnClickListener(clickListener);
    String row = getIntent().getStringExtra("lang");
    String category = getIntent().getStringExtra("tags");
    templetId = getIntent().getStringExtra("id");
    String theme_name = getIntent().getStringExtra("name");
    if (TextUtils.isEmpty(templetId)) {
      finish();
      return;
    }
    cards = new ArrayList();
    TempletAdapter templetAdapter = new TempletAdapter(1);
    templetAdapter.placeholder = 2;
    templetAdapter.items = cards;
    templetAdapter.headerTitle = theme_name;
    templetAdapter.context = LayoutInflater.from(this);
    adapter = templetAdapter;
    // Two spans with orientation 1, which is RecyclerView.VERTICAL, give a vertical two-column
    // grid. The decoration adds 15 dp spacing.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    gridLayoutManager.setOrientation(1);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.addItemDecoration(
        new ThumbnailSpacingDecoration(DisplayUtils.dpToPx(15f), 2, (byte) 0));
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setAdapter(adapter);
    gridLayoutManager.setSpanSizeLookup(new IntOperation(3));
    adapter.onItemSelectListener = new CallbackHolder(10, this);
    refreshLayout.setOnRefreshListener(new DispatchWrapper(9, this));
    loadMoreListener = new LoadMoreListener(this, cards, 5);
    recyclerView.addOnScrollListener(loadMoreListener);
    ((TempletPresenter) presenter).loadTemplets(page, "" + templetId);
  }

  @Override
  public final void onCardCreated(Card card) {
  }

  @Override
  public final void onDataLoaded(List data) {
    dismissDialog();
    refreshLayout.setRefreshing(false);
    // Success and error both stop the refresh spinner and clear loadMoreListener.loading.
    loadMoreListener.loading = false;
    // A null list changes no items and only sets hasMore to false.
    if (data != null) {
      // Page 1 replaces the whole list; later pages append to it.
      if (page == 1) {
        cards.clear();
        cards.addAll(data);
        hasMore = true;
        if (cards.size() > 0) {
          ((Templet) ListUtils.get(1, cards)).setCanLoadMore(true);
        }
      } else {
        if (data.size() > 0) {
          cards.addAll(data);
          if (cards.size() > 0) {
            ((Templet) ListUtils.get(1, cards)).setCanLoadMore(true);
          }
          hasMore = true;
        } else {
          // An empty later page rolls page back by one, so an empty page 3 leaves page at 2. The
          // item fetched through ListUtils is then marked as unable to load more.
          page--;
          hasMore = false;
          if (cards.size() > 0) {
            ((Templet) ListUtils.get(1, cards)).setCanLoadMore(false);
          }
        }
      }
    } else {
      hasMore = false;
    }

    // The empty view shows only when no cards remain after the update. notifyDataSetChanged
    // follows in every case.
    if (cards.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      emptyView.setText(R.string.text_no_card_yet);
      emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nocard_icon, 0, 0);
    } else {
      emptyView.setVisibility(View.GONE);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public final void onError(int errorCode, String description) {
    ToastUtils.show(description);
    refreshLayout.setRefreshing(false);
    loadMoreListener.loading = false;
    // An error empties the grid and turns no_data into a retry prompt with an error icon,
    // whichever page was being loaded.
    cards.clear();
    adapter.notifyDataSetChanged();
    emptyView.setVisibility(View.VISIBLE);
    emptyView.setText(R.string.text_click_to_try_again);
    emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error_tip, 0, 0);
  }
}
