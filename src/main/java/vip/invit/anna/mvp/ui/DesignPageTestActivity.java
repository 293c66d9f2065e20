/*
 * Shows the pages of one card in a two-column grid whose rows can be dragged. initData reads
 * theme_id and card_id from the arguments and builds one items list that is shared by a
 * CardAdapter and a CardPageAdapter; only the page adapter ends up on the RecyclerView. It then
 * subscribes to CardEvent posts on the main thread and asks the CardPresenter to load the card's
 * pages. The presenter answers through the CardView callbacks: onPagesAppended adds pages to the
 * shared list and refreshes both adapters. onCardSucceeded and onError dismiss the dialog and
 * clear the CardAdapter's loading flag.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppToast;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardAdapter;
import unnamed.CardEvent;
import unnamed.CardPageAdapter;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.DividerDecoration;
import unnamed.DpUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.DispatchingCallback2;
import io.reactivex.Observable;
import unnamed.ItemCallback;
import unnamed.PageItemListener;
import unnamed.ItemTouchCallback;
import unnamed.SharedCaches;
import io.reactivex.internal.functions.Functions;
import unnamed.ThumbnailSpacingDecoration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;

public class DesignPageTestActivity extends BaseDialogActivity implements CardView, ItemCallback {
    /** Read by the shared click handlers; always 0. */
    public static final int defaultValue = 0;
    public RecyclerView recyclerView;
    /**
     * Raw list passed by reference to both adapters, so pages appended here show in each after a
     * notify; it is assigned only in initData.
     */
    public ArrayList items;
    /**
     * Built on items but replaced on the RecyclerView by pageAdapter; it still receives
     * notifications, the loading flag and the item listener.
     */
    public CardAdapter adapter;
    /**
     * The adapter the grid actually shows, built with 2; the ItemTouchHelper below moves its rows.
     */
    public CardPageAdapter pageAdapter;
    public String themeId;
    public int cardId;
    public TextView titleView;
    public ImageView rightNavView;
    private final SimpleDateFormat formatter = new SimpleDateFormat("MM-dd", Locale.getDefault());

    @Override
    public final void initData(Bundle arguments) {
        titleView = findViewById(R.id.tv_title);
        rightNavView = findViewById(R.id.iv_right_nav);
        recyclerView = findViewById(R.id.rv_view);
        TextView emptyView = findViewById(R.id.no_data);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav2).setOnClickListener(clickListener);
        titleView.setText(R.string.text_pages);
        rightNavView.setVisibility(View.VISIBLE);
        rightNavView.setImageResource(R.drawable.ic_add_icon);
        // Missing keys give a null theme_id and a card_id of 0.
        themeId = arguments.getString("theme_id");
        cardId = arguments.getInt("card_id");
        int type = arguments.getInt("id");
        items = new ArrayList<>();
        adapter = new CardAdapter(this, items, this);
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(1);
        recyclerView.setNestedScrollingEnabled(false);
        // Item decorations belong to the RecyclerView, not the layout manager, so this one stays
        // after the layout manager is replaced and sits alongside the DividerDecoration added
        // later.
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dpToPx(24), DpUtil.dpToPx(24),1));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Replaces the vertical grid set above with a new two-column grid, and the next setAdapter
        // calls leave pageAdapter as the shown adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        pageAdapter = new CardPageAdapter(2);
        pageAdapter.callback = this;
        pageAdapter.items = items;
        recyclerView.setAdapter(pageAdapter);
        // Touch handling for the grid comes from an ItemTouchCallback over pageAdapter, built with
        // 0.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchCallback(pageAdapter, 0));
        helper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter.itemListener = new PageItemListener(this);
        // CardEvent posts from the shared cache are delivered on the main thread to a
        // DispatchingCallback2 built with 17 and this activity; the observer is handed to
        // addDisposable rather than kept in a field.
        Observable cardEvents = SharedCaches.cache.toObservable(CardEvent.class)
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver(new DispatchingCallback2(17, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        cardEvents.subscribe(observer);
        addDisposable(observer);
        ((CardPresenter) presenter).loadCardPages(cardId + "", themeId);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_template_page;
    }

    @Override
    public final void onCardsLoaded(List cards) {

    }

    @Override
    public final void onCardUpdated(Card card) {

    }

    @Override
    public final void onCardSucceeded(Card card) {
        // Dismisses the progress dialog and shows the success toast, then clears the CardAdapter's
        // loading flag and tells it to rebind.
        dismissDialog();
        AppToast.show(getString(R.string.text_success));
        adapter.loading = false;
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onTemplatesLoaded(List themes) {

    }

    @Override
    public final void onInfoSaved(CardEditInfoRetBean infoRetBean) {

    }

    @Override
    public final void onModuleLoaded(CardEditInfoModuleBean data) {

    }

    @Override
    public final void onSettingLoaded(CardSetting setting) {

    }

    @Override
    public final void onFontEdited(CardEditFontRetBean data) {

    }

    @Override
    public final void onEmptyRefresh() {

    }

    @Override
    public final void onEffectsLoaded(List list) {

    }

    @Override
    public final void onItemChanged(RecyclerView.ViewHolder holder) {
        throw null;
    }

    /**
     * Shared handler built with 17 and this activity, used by the back and right-nav buttons.
     * Field initializers run at construction, so it already exists when initData attaches it.
     */
    public final ViewClickHandler clickListener = new ViewClickHandler(17, this);

    @Override
    public final void onOperationResult(JsonObject result, boolean success) {

    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final void onError(int code, String message) {
        // Shows the presenter's message, then resets the same dialog and loading state as
        // onCardSucceeded.
        AppToast.show(message);
        dismissDialog();
        adapter.loading = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // Every back press reports RESULT_OK to the caller before the default handling runs.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void onPagesAppended(List pages) {
        // A null page list is ignored. Otherwise pages are appended after earlier ones, and both
        // adapters are told that the whole data set changed.
        if (pages != null) {
            items.addAll(pages);
            adapter.notifyDataSetChanged();
            pageAdapter.notifyDataSetChanged();
        }
    }
}
