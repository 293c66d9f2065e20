/*
 * Envelope picker for a card. It shows envelopes in a two-column grid with a background video
 * playing. CardPresenter loads envelopes page by page for a category, and onEnvelopesLoaded
 * replaces the list on page 1 or appends to it on later pages. When the presenter reports a loaded
 * card, the envelope at selectedIndex is returned to the caller with RESULT_OK as "envelope_id"
 * and "envelope" extras, and the screen finishes. The other CardView callbacks do nothing here.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.ClickDispatcher2;
import unnamed.ClickRouter;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.LopeRefreshListener;
import unnamed.EnvelopeScrollListener;
import unnamed.ErrorFlagListener;
import unnamed.MultiTypeAdapter;
import unnamed.TaggedHandler2;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import unnamed.VideoCompletionListener;
import unnamed.VideoPreparedListener;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Envelop;

public class LopeActivity extends BaseDialogActivity implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_STATE = 0;
    public RecyclerView recyclerView;

    public TextView titleView;
    public TextView titleRightView;
    public TextView titleRightView2;
    public TextView commonTab;
    public TextView hotTab;
    public TextView newTab;
    public TextView recommendTab;
    public VideoView videoView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * 0 means no card was passed, which closes the screen.
     */
    public int cardId;
    public String envelopeId;
    /**
     * Category and page sent with the first envelope request.
     */
    public String category = "common";
    public int page = 1;
    public ArrayList envelopes;
    public MultiTypeAdapter envelopeAdapter;
    /**
     * Index into envelopes of the envelope returned as the result; it starts at 0.
     */
    public int selectedIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lope;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        titleRightView = findViewById(R.id.tv_title_right);
        commonTab = findViewById(R.id.tv_common);
        hotTab = findViewById(R.id.tv_hot);
        newTab = findViewById(R.id.tv_new);
        recommendTab = findViewById(R.id.tv_recommend);
        recyclerView = findViewById(R.id.rv_view);
        refreshLayout = findViewById(R.id.srl_refresh);
        TextView noDataView = findViewById(R.id.no_data);
        ImageView backImage = findViewById(R.id.iv_back2);
        titleRightView2 = findViewById(R.id.tv_title_right2);
        videoView = findViewById(R.id.videoView);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);

        titleRightView.setOnClickListener(clickListener);
        titleRightView2.setOnClickListener(clickListener);
        commonTab.setOnClickListener(clickListener);
        hotTab.setOnClickListener(clickListener);
        newTab.setOnClickListener(clickListener);
        recommendTab.setOnClickListener(clickListener);
        titleView.setText(R.string.text_envelope);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.ok);
        titleRightView2.setText(R.string.ok);
        cardId = bundle.getInt("card_id");
        // Uses a fixed fallback id when the caller passes no "envelope_id".
        envelopeId = bundle.getString("envelope_id", "12225");

        if (cardId == 0) {
            // finish() does not return from initData, so the setup below still runs.
            finish();
        }

        envelopes = new ArrayList<>();
        envelopeAdapter = new MultiTypeAdapter(3);
        envelopeAdapter.selectedId = "";
        envelopeAdapter.colors = new ClickDispatcher2(15, envelopeAdapter);
        envelopeAdapter.activity = this;
        envelopeAdapter.items = envelopes;
        new SparseArray<>();
        // The adapter is given the incoming envelope id as its current choice.
        envelopeAdapter.selectedId = envelopeId;
        envelopeAdapter.notifyDataSetChanged();
        recyclerView.setNestedScrollingEnabled(false);
        // Item spacing is 24 dp converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dpToPx(this, 24f), 1, (byte) 0));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(envelopeAdapter);
        envelopeAdapter.lopeInfo = new LopeRefreshListener(this);
        // The adapter and the swipe layout each get their own LopeRefreshListener for this
        // activity.
        refreshLayout.setOnRefreshListener(new LopeRefreshListener(this));
        // The scroll listener holds the same list object the adapter shows.
        recyclerView.addOnScrollListener(new EnvelopeScrollListener(envelopes));
        ((CardPresenter) presenter).loadEnvelopes(page, category, envelopeId);
        // The video URL is the OSS host plus a fixed path.
        videoView.setVideoURI(Uri.parse(TaggedHandler2.getOssHost() + "/300/1648888286093-560_4d4_949_ac0.mp4"));
        videoView.setOnPreparedListener(new VideoPreparedListener(this, 0));
        videoView.setOnErrorListener(new ErrorFlagListener(0));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.start();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    /**
     * Empty: this screen reacts only to envelope lists, errors and card loads.
     */
    @Override
    public final void onSettingLoaded(CardSetting setting) {
    }

    @Override
    public final void onCardLoaded(Card card) {
        // the card with the chosen envelope on it
        onEnvelopeSelected(card);
    }

    @Override
    public final void onModuleLoaded(CardEditInfoModuleBean bean) {
    }

    @Override
    public final void onInfoLoaded(CardEditInfoRetBean bean) {
    }

    @Override
    public final void onPageLoaded(List list) {
    }

    @Override
    public final void onFontLoaded(CardEditFontRetBean bean) {
    }

    @Override
    public final void onCardUpdated(JsonObject result, boolean flag) {
    }

    @Override
    public final void onPageListLoaded(List list) {
    }

    @Override
    public final void onLoadStart() {
    }

    @Override
    public final void onError(int code, String message) {
        // Stops the spinner so a failed refresh does not leave it running.
        ToastUtils.showToast(message);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore(List list) {
    }

    @Override
    public final void onEnvelopesLoaded(List list) {
        // Every result ends the pull-to-refresh spinner, whether or not items arrived.
        refreshLayout.setRefreshing(false);
        if (list != null) {
            list.size();
        }
        // Page 1 replaces the list and later pages append. For example, 10 items on page 1 then 10
        // on page 2 leave 20.
        if (this.page == 1) {
            envelopes.clear();
        }
        if (list != null && list.size() > 0) {
            // Appends, then flags one envelope as selected before redrawing.
            envelopes.addAll(list);
            ((Envelop) CssSizeUtil.getItem(1, envelopes)).setSelected(true);
            envelopeAdapter.notifyDataSetChanged();
        } else {
            // An empty result clears that flag only when the list still holds items.
            if (envelopes.size() > 0) {
                ((Envelop) CssSizeUtil.getItem(1, envelopes)).setSelected(false);
            }
            envelopeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onEnvelopeSelected(Card envelop) {
        // Clears the adapter's choice before the screen closes with the result.
        envelopeAdapter.selectedId = "";
        envelopeAdapter.notifyDataSetChanged();
        envelopeAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        // Needs envelopes to hold an item at selectedIndex; both extras come from that same
        // envelope.
        intent.putExtra("envelope_id", ((Envelop) envelopes.get(selectedIndex)).getId());
        intent.putExtra("envelope", ((Envelop) envelopes.get(selectedIndex)).getPath());
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    /**
     * Shared by both back views, both confirm texts and the four category tabs.
     */
    public final ClickRouter clickListener = new ClickRouter(18, this);

    @Override
    public final void onBackPressed() {
        // Clears the adapter's choice too. The default back handling then finishes without
        // setResult, so the caller gets RESULT_CANCELED.
        envelopeAdapter.selectedId = "";
        envelopeAdapter.notifyDataSetChanged();
        envelopeAdapter.notifyDataSetChanged();
        super.onBackPressed();
    }
}
