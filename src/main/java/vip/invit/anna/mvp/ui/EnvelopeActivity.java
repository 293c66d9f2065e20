/*
 * Paged envelope picker: a two-column grid inside a scroll view, with four category tabs and two
 * title bars. initData reads the card id and the current envelope id, builds the adapter over the
 * envelopes list, and requests page 1 of the "common" category. showEnvelopes fills that list in
 * place, replacing it for page 1 and appending for later pages, and records whether more can be
 * loaded. onCardSaved hands the chosen envelope's id and path back to the caller. Several fields
 * hold the same views under the names the listeners use.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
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

import unnamed.AdapterCallback;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.CssSizeUtil;
import unnamed.Dispatcher;
import unnamed.DpUtil;
import unnamed.EnvelopeListAdapter;
import unnamed.Holder;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import unnamed.TypedDelegate;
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
public class EnvelopeActivity extends BaseDialogActivity implements CardView {
    public static final int NONE;

    /**
     * Id of the envelope already on the card, read from the "envelope_id" entry. It seeds the
     * adapter's selection and is sent with every list request.
     */
    public String envelopeId;
    /**
     * onCardSaved reads the envelope at this index, so the index must point inside envelopes by
     * then.
     */
    public int selectedIndex;
    /**
     * Read from "card_id". A value of 0, which is also what a missing entry gives, closes the
     * screen.
     */
    public int cardId;

    public ArrayList<Envelop> envelopes;
    public EnvelopeListAdapter adapter;

    public TextView titleView;
    public TextView rightTitleView;
    public TextView commonTab;
    public TextView hotTab;
    public TextView newTab;
    public TextView recommendTab;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public NestedScrollView scrollView;

    public ImageView backButton;
    public TextView titleRightView2;

    /**
     * On page 1 showEnvelopes replaces the list; on any other page it appends.
     */
    public int page = 1;
    /**
     * Becomes false once a page comes back null or empty, and is copied into canLoadMore on each
     * response.
     */
    public boolean hasMore = true;
    public String category = "common";

    public final ViewClickHandler clickListener = new ViewClickHandler(27, this);

    /**
     * Flag read by the click handler; the same value as NONE.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * The tab views under the names the click handler uses (the same views as commonTab...).
     */
    public TextView tabCommon;
    public TextView tabHot;
    public TextView tabNew;
    public TextView tabRecommend;

    /**
     * The envelope id passed to every list request (the extra "envelope_id").
     */
    public String initialValue;

    /**
     * The scroll listener asks for the next page only while this is true; each response sets it
     * from hasMore.
     */
    public boolean canLoadMore = true;
    public RecyclerView envelopeList;

    /**
     * The compact bar's back button and OK (iv_back2, tv_title_right2), which the scroll listener
     * shows once the page has scrolled 85dp and hides again below that.
     */
    public View topBar;
    public View topBarDivider;

    /**
     * Category and envelope id of the last list request, which the next page reuses.
     */
    public String queryParam;
    public String queryExtra;

    static {
        NONE = 0;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_envelop;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        rightTitleView = (TextView) findViewById(R.id.tv_title_right);
        commonTab = (TextView) findViewById(R.id.tv_common);
        hotTab = (TextView) findViewById(R.id.tv_hot);
        newTab = (TextView) findViewById(R.id.tv_new);
        recommendTab = (TextView) findViewById(R.id.tv_recommend);
        recyclerView = (RecyclerView) findViewById(R.id.rv_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        TextView emptyView = (TextView) findViewById(R.id.no_data);

        scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        backButton = (ImageView) findViewById(R.id.iv_back2);
        titleRightView2 = (TextView) findViewById(R.id.tv_title_right2);

        // 注册监听器
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.tv_title_right).setOnClickListener(clickListener);
        titleRightView2.setOnClickListener(clickListener);
        findViewById(R.id.tv_common).setOnClickListener(clickListener);
        findViewById(R.id.tv_hot).setOnClickListener(clickListener);
        findViewById(R.id.tv_new).setOnClickListener(clickListener);
        findViewById(R.id.tv_recommend).setOnClickListener(clickListener);

        // 设置文本
        titleView.setText(R.string.text_envelope);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.ok);
        titleRightView2.setText(R.string.ok);

        // A missing "card_id" reads as 0, and a missing "envelope_id" reads as null.
        cardId = savedInstanceState.getInt("card_id");
        envelopeId = savedInstanceState.getString("envelope_id");
        initialValue = envelopeId;
        topBar = backButton;
        topBarDivider = titleRightView2;
        tabCommon = commonTab;
        tabHot = hotTab;
        tabNew = newTab;
        tabRecommend = recommendTab;
        envelopeList = recyclerView;
        // finish() only schedules the close, so the rest of initData still runs and the first
        // request is still sent.
        if (cardId == 0) {
            finish();
        }
        envelopes = new ArrayList<>();

        // 初始化适配器
        adapter = new EnvelopeListAdapter(0);
        adapter.callback = new AdapterCallback(8, adapter);
        adapter.host = this;
        // The adapter holds this list by reference, and showEnvelopes clears and fills it in
        // place.
        adapter.items = envelopes;
        adapter.selectedId = envelopeId;
        adapter.notifyDataSetChanged();

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(
                DpUtil.dpToPx(this, 24f), 1, (byte) 0));
        // Two columns, using the layout manager's default vertical orientation.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        // 监听器
        adapter.clickListener = new Holder(16, this);
        refreshLayout.setOnRefreshListener(new Dispatcher(18, this));
        scrollView.setOnScrollChangeListener(new TypedDelegate(18, this));

        // 请求信封列表
        queryParam = category;
        queryExtra = envelopeId;
        ((CardPresenter) presenter).loadEnvelopes(page, category, envelopeId);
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

        // Any non-empty page sets hasMore, so loading only stops after a page comes back empty or
        // null.
        if (list == null || list.size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        canLoadMore = hasMore;
        // Reset on every response from the current category and the envelope id captured in
        // initData.
        queryParam = category;
        queryExtra = initialValue;
        // Only page 1 clears the list. The clear runs before the emptiness check, so an empty page
        // 1 leaves an empty grid.
        if (page == 1) {
            envelopes.clear();
        }
        if (list != null && list.size() > 0) {
            envelopes.addAll(list);
            ((Envelop) CssSizeUtil.getItem(1, envelopes)).setCanLoadMore(true);
            adapter.notifyDataSetChanged();
        } else {
            // 列表为空
            if (envelopes.size() > 0) {
                ((Envelop) CssSizeUtil.getItem(1, envelopes)).setCanLoadMore(false);
            }
            adapter.notifyDataSetChanged();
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
        // The result carries the envelope at selectedIndex: its id goes back as "envelope_id" and
        // its path as "envelope".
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
     * result unless one was set earlier.
     */
    @Override
    public final void onBackPressed() {
        adapter.selectedId = "";
        adapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();
        super.onBackPressed();
    }

    /**
     * Shows the message and stops the spinner. page, hasMore and the list stay as they were.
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
