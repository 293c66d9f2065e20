/*
 * Shows a card's pages in a two-column grid that can be reordered by dragging, and reloads them
 * each time the screen resumes. initData reads the theme, card and item ids, builds the grid,
 * attaches a snap helper and a PageTouchHelper with a DragCallback over the adapter, and
 * subscribes to SaveCardEvent with a one-second debounce. Pages are requested from CardPresenter
 * in onResume, and onCardPagesLoaded replaces the pages list with them. onCardSaved and onError
 * both end the adapter's loading state, and onItemChanged starts a drag on the holder it is given.
 */
package vip.invit.anna.mvp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.internal.functions.Functions;
import unnamed.BasePresenter;
import unnamed.BaseDialogActivity;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.DesEngine;
import unnamed.DesignPageAdapter;
import unnamed.Dimensions;
import unnamed.DispatchingCallback2;
import unnamed.DpUtil;
import unnamed.DragCallback;
import unnamed.DragHelper;
import unnamed.ItemCallback;
import unnamed.PageSnapHelper;
import unnamed.PageTouchHelper;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.SaveCardEvent;
import unnamed.SharedCaches;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import unnamed.TypedDelegate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.widget.recyclerview.MyNestedScrollView;

public class DesignPageActivity extends BaseDialogActivity implements CardView, ItemCallback {
    /** Read by the shared click handlers; always 0. */
    public static final int defaultValue = 0;

    public TextView titleView;//标题
    /**
     * Shared with the adapter; cleared and refilled on each load.
     */
    public ArrayList<CardPage> pages;
    public ImageView rightNavImage;
    public RecyclerView recyclerView;

    public DesignPageAdapter adapter;
    public MyNestedScrollView scrollView;

    public ImageView backImageView2;
    public ImageView rightNavImage2;

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

    public DragHelper dragHelper;
    public PageTouchHelper itemTouchHelper;
    public String themeId;
    public int cardId;
    public int itemId;

    /**
     * Read by onCardSaved into the Dimensions event; both stay 0 unless assigned.
     */
    public int eventCardId;
    public int eventPageId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_template_page;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        titleView = findViewById(R.id.tv_title);
        rightNavImage = findViewById(R.id.iv_right_nav);
        recyclerView = findViewById(R.id.rv_view);
        TextView noDataView = findViewById(R.id.no_data);
        scrollView = findViewById(R.id.scrollView);
        backImageView2 = findViewById(R.id.iv_back2);
        rightNavImage2 = findViewById(R.id.iv_right_nav2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav2).setOnClickListener(clickListener);
        titleView.setText(R.string.text_pages);

        rightNavImage.setVisibility(View.VISIBLE);
        rightNavImage.setImageResource(R.drawable.ic_add_icon);

        // The bundle is read without a null check; a missing card_id or id gives 0.
        themeId = savedInstanceState.getString("theme_id");
        cardId = savedInstanceState.getInt("card_id");
        itemId = savedInstanceState.getInt("id");

        pages = new ArrayList<>();
        adapter = new DesignPageAdapter(DesignPageActivity.this, pages, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(1);
        // Nested scrolling is off so that MyNestedScrollView scrolls the grid.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dp2px(14.0F), DpUtil.dp2px(24.0F), 1));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        //拖拽排序
        dragHelper = new DragHelper(4, false);
        // The same snap helper is handed to dragHelper and attached to the list.
        PageSnapHelper snapHelper = new PageSnapHelper(0);
        dragHelper.snapHelper = snapHelper;
        dragHelper.recyclerView = this.recyclerView;
        snapHelper.attach(this.recyclerView);
        // Drag moves run through a DragCallback over the adapter, so reordering acts on the
        // adapter that holds the pages list.
        itemTouchHelper = new PageTouchHelper(new DragCallback(adapter, 1));
        itemTouchHelper.attachToRecyclerView(this.recyclerView);
        adapter.itemListener = new TypedDelegate(16, this);


        // Bursts of SaveCardEvent within 1000 ms collapse into the last one. Since debounce emits
        // on RxJava's computation scheduler, observeOn moves delivery back to the main thread for
        // UI work.
        LambdaObserver subscriber = new LambdaObserver(new DispatchingCallback2(16, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        SharedCaches.cache.buildMapper(SaveCardEvent.class)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        addDisposable(subscriber);


        scrollView.setOnScrollChangeListener(new DesEngine(13, this));
    }


    /**
     * Assigned during construction, before any lifecycle call, so initData can attach it.
     */
    public final ViewClickHandler clickListener = new ViewClickHandler(16, this);

    @Override
    public void onItemChanged(RecyclerView.ViewHolder viewHolder) {
        PageTouchHelper helper = this.itemTouchHelper;
        if (!helper.callback.hasDragFlag(helper.recyclerView, viewHolder)) {
            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            return;
        }
        if (viewHolder.itemView.getParent() != helper.recyclerView) {
            Log.e("ItemTouchHelper",
                    "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            return;
        }
        // Any old tracker is recycled before a new one is obtained, because VelocityTracker
        // objects come from a shared pool.
        VelocityTracker velocityTracker = helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        helper.velocityTracker = VelocityTracker.obtain();
        // The offsets are zeroed so the drag starts from the holder's current position.
        helper.dy = 0.0F;
        helper.dx = 0.0F;
        helper.select(viewHolder, 2);
    }

    @Override
    public void onCardUpdateResult(JsonObject result, boolean related) {
    }

    @Override
    public void onCardCreated(Card card) {

    }

    @Override
    public void onCardSaved(Card card) {
        // Ends the loading state and redraws the grid, then posts a Dimensions event whose width
        // and height carry eventCardId and eventPageId.
        dismissDialog();
        ToastUtils.show(getString(R.string.text_success));
        adapter.loading = false;
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        Dimensions event = new Dimensions();
        event.width = eventCardId;
        event.height = eventPageId;
        SharedCaches.cache.addItem(event);
    }

    @Override
    public void onCardInfoLoaded(CardEditInfoRetBean infoRetBean) {

    }

    @Override
    public void onSavedToAlbum(CardEditInfoModuleBean result) {

    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, or it will not be delivered.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // The same cleanup as after a save, but no event is posted.
        ToastUtils.show(errMsg);
        dismissDialog();
        adapter.loading = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Loading here rather than in initData means the first visit and every return to the
        // screen fetch the pages again.
        super.onResume();
        ((CardPresenter) presenter).loadCardPages(cardId + "", themeId);
    }

    @Override
    public void onCardPagesLoaded(List<CardPage> cardPages) {
        // A null result keeps the current pages; otherwise the list is replaced rather than
        // appended, so repeated resumes do not duplicate pages.
        if (cardPages != null) {
            pages.clear();
            pages.addAll(cardPages);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEnvelopesLoaded(List envelopes) {

    }

    @Override
    public void onCardSettingLoaded(CardSetting setting) {

    }

    @Override
    public void onPageEffectsLoaded(List pageEffects) {

    }

    @Override
    public void onCoverListLoaded(List covers) {

    }

    @Override
    public void onFontUpdated(CardEditFontRetBean fontRetBean) {

    }

    @Override
    public void onPagesCleared() {

    }
}
