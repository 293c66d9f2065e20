/*
 * Envelope picker with one compact title bar and its category tabs reached through a TabViewHolder
 * rather than activity fields. initData reads the card id and envelope id, builds the adapter over
 * the envelopes list, gives that same list to a ScrollLoadListener for paging, and requests page 1
 * of "common". showEnvelopes merges each page into the list with ranged notifications, then looks
 * up the selected envelope's index, which onCardSaved uses to return its id and path.
 * updateTabColors highlights one category tab, and onDestroy releases the players in the rows.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterCallback;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.CssSizeUtil;
import unnamed.DesEngine;
import unnamed.DpUtil;
import unnamed.EnvelopeFontAdapter;
import unnamed.IntOperation;
import unnamed.ScrollLoadListener;
import unnamed.TabViewHolder;
import unnamed.TaggedHandler2;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Envelop;

/**
 * 信封选择页
 */
public class EnvelopeActivity2 extends BaseDialogActivity implements CardView {
    public static final int NONE;

    /**
     * One list object shared by reference with the adapter and the ScrollLoadListener. It is only
     * cleared and refilled, never reassigned after initData.
     */
    public ArrayList<Envelop> envelopes;
    public EnvelopeFontAdapter adapter;
    public long lastClickTime;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public ImageView backButton;
    public TextView titleRightView;

    public String envelopeId;
    /**
     * Index in envelopes of the envelope whose id equals envelopeId, or -1 when there is none. It
     * is recomputed after each page.
     */
    public int selectedIndex;
    public int cardId;

    /**
     * Page 1 makes showEnvelopes replace the list and do a full refresh. Later pages append, with
     * ranged notifications.
     */
    public int page = 1;
    public boolean hasMore = true;
    public String category = "common";

    public final ViewClickHandler clickListener = new ViewClickHandler(28, this);

    static {
        NONE = 0;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_envelop2;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findViewById(R.id.rv_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        TextView emptyView = (TextView) findViewById(R.id.no_data);

        backButton = (ImageView) findViewById(R.id.iv_back2);
        titleRightView = (TextView) findViewById(R.id.tv_title_right2);

        // 注册监听器
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.tv_title_right2).setOnClickListener(clickListener);

        // 设置文本
        titleRightView.setText(R.string.ok);

        cardId = savedInstanceState.getInt("card_id");
        envelopeId = savedInstanceState.getString("envelope_id");
        // finish() only schedules the close, so initData still builds the list and sends the first
        // request.
        if (cardId == 0) {
            finish();
        }
        envelopes = new ArrayList<>();

        // 初始化适配器
        adapter = new EnvelopeFontAdapter(0);
        // Matches the two columns of the GridLayoutManager built below.
        adapter.spanCount = 2;
        // Envelope rows take view type 1; 0 is the header's.
        adapter.itemViewType = 1;
        // Starts equal to category, so updateTabColors does nothing for "common" until currentTab
        // changes.
        adapter.currentTab = "common";
        adapter.callback = new AdapterCallback(7, adapter);
        adapter.host = this;
        adapter.items = envelopes;
        adapter.selectedId = envelopeId;
        adapter.notifyDataSetChanged();

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(
                DpUtil.dpToPx(this, 24f), 2, (byte) 0));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // 监听器
        gridLayoutManager.setSpanSizeLookup(new IntOperation(1));
        adapter.clickListener = new DesEngine(16, this);
        refreshLayout.setOnRefreshListener(new TaggedHandler2(16, this));
        // Receives the same envelopes list and the same span count of 2 as the grid.
        recyclerView.addOnScrollListener(new ScrollLoadListener(this, envelopes, 2));

        // 请求信封列表
        ((CardPresenter) presenter).loadEnvelopes(page, category, envelopeId);
    }

    /**
     * Colours one of the four tabs color_ff8db3 and the other three color_99. It returns early
     * when category equals adapter.currentTab, and it does not update currentTab itself. With
     * currentTab "common" and category "hot", only the hot tab turns color_ff8db3. A category
     * outside the four cases changes nothing.
     */
    public final void updateTabColors(String category, TabViewHolder tabViewHolder) {
        // Any exception, such as from a null category or a missing tab view, is swallowed, and the
        // colours may be left partly or wholly unchanged.
        try {
            if (category.equals(adapter.currentTab)) {
                return;
            }
            switch (category) {
                case "common":
                    tabViewHolder.commonTab.setTextColor(getColor(R.color.color_ff8db3));
                    tabViewHolder.hotTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.newTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.recommendTab.setTextColor(getColor(R.color.color_99));
                    break;
                case "hot":
                    tabViewHolder.commonTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.hotTab.setTextColor(getColor(R.color.color_ff8db3));
                    tabViewHolder.newTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.recommendTab.setTextColor(getColor(R.color.color_99));
                    break;
                case "new":
                    tabViewHolder.commonTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.hotTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.newTab.setTextColor(getColor(R.color.color_ff8db3));
                    tabViewHolder.recommendTab.setTextColor(getColor(R.color.color_99));
                    break;
                case "recommend":
                    tabViewHolder.commonTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.hotTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.newTab.setTextColor(getColor(R.color.color_99));
                    tabViewHolder.recommendTab.setTextColor(getColor(R.color.color_ff8db3));
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onRefreshFinished() {

    }

    @Override
    public final void showEffects(List pageEffects) {

    }

    @Override
    public final void showFontData(CardEditFontRetBean cardEditFontRetBean) {

    }

    @Override
    public final void showEnvelopes(List list) {
        refreshLayout.setRefreshing(false);

        // Any non-empty page sets hasMore; only an empty or null page clears it.
        if (list == null || list.size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        // Only page 1 clears the list, and it does so before the emptiness check below.
        if (page == 1) {
            envelopes.clear();
        }
        if (list != null && list.size() > 0) {
            envelopes.addAll(list);
            ((Envelop) CssSizeUtil.getItem(1, envelopes)).setCanLoadMore(true);
            // The +1 treats adapter positions as one ahead of list indices. With 10 envelopes
            // already shown and 10 new ones, size is 20, so the insert starts at position 11 and
            // covers 10 rows, which are list indices 10 to 19.
            if (page > 1) {
                try {
                    adapter.notifyItemRangeInserted(envelopes.size() - list.size() + 1, list.size());
                    adapter.notifyItemRangeChanged(envelopes.size() - list.size() + 1, list.size());
                } catch (Exception e) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // 列表为空
            if (envelopes.size() > 0) {
                ((Envelop) CssSizeUtil.getItem(1, envelopes)).setCanLoadMore(false);
                // With the +1 offset, position size is the last envelope's row: for 20 envelopes,
                // position 20 shows list index 19.
                adapter.notifyItemChanged(envelopes.size());
            }
        }

        // 计算选中位置
        selectedIndex = -1;
        for (int i = 0; i < envelopes.size(); i++) {
            if (envelopeId.equals(envelopes.get(i).getId())) {
                selectedIndex = i;
                break;
            }
        }
    }

    @Override
    public final void showCardList(List list) {

    }

    @Override
    public final void showCardUpdate(JsonObject result, boolean close) {

    }

    @Override
    public final void onCardCreated(Card card) {

    }

    @Override
    public final void onCardSaved(Card card) {
        // The selection is cleared and the grid redrawn before the result is built.
        adapter.selectedId = "";
        adapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();

        Intent intent = new Intent();
        // Uses the index found in showEnvelopes, so it must not be -1 here. The id goes back as
        // "envelope_id" and the path as "envelope".
        intent.putExtra("envelope_id", envelopes.get(selectedIndex).getId());
        intent.putExtra("envelope", envelopes.get(selectedIndex).getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void showCardEditInfo(CardEditInfoRetBean cardEditInfoRetBean) {

    }

    @Override
    public final void showCardEditModule(CardEditInfoModuleBean cardEditInfoModuleBean) {

    }

    /**
     * Clears the selection and goes back without calling setResult, so the caller gets a cancelled
     * result unless one was set before.
     */
    @Override
    public final void onBackPressed() {
        adapter.selectedId = "";
        adapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Attached children are visited first. Each PlayerView is made fully transparent before its
        // player's release() call. Per-child failures are swallowed so the loop goes on and
        // super.onDestroy always runs. Removing the adapter then recycles the rows that are
        // detached but cached, whose players the adapter releases.
        try {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View view = recyclerView.getChildAt(i);
                if (view != null) {
                    try {
                        PlayerView playerView = view.findViewById(R.id.player_view);
                        if (playerView != null) {
                            playerView.setAlpha(0.0F);
                            playerView.getPlayer().release();
                        }
                    } catch (Exception e) {
                    }
                }
            }
            recyclerView.setAdapter(null);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Shows the message and stops the spinner. page, hasMore and the list are unchanged.
     */
    @Override
    public final void onError(int code, String error) {
        ToastUtils.showToast(error);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void showMusicList(List list) {

    }

    @Override
    public final void showCardSetting(CardSetting cardSetting) {

    }

}
