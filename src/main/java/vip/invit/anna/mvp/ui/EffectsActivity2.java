/*
 * Shows page effects in a two-column grid so one can be picked. initData reads the current effect
 * id and a kind from the bundle, points the adapter at the effects list, wires click, refresh and
 * scroll listeners, and asks the CardPresenter for effects of that kind. showEffects stops the
 * refresh spinner, refills that list in place and moves the current effect to the second slot.
 * onDestroy releases the players in the rows before the activity goes away. Of the CardView
 * callbacks, only showEffects does any work.
 */
package vip.invit.anna.mvp.ui;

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
import unnamed.DpUtil;
import unnamed.EffectAdapter;
import unnamed.EffectClickListener;
import unnamed.IntOperation;
import unnamed.ListenerAdapter;
import unnamed.ScrollListenerDispatcher;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;

/**
 * 特效选择页
 */
public class EffectsActivity2 extends BaseDialogActivity implements CardView {
    public static final int NONE;

    /**
     * The adapter holds this same list object as its items. showEffects clears and refills it in
     * place, so putting a new list here would leave the adapter on the old one.
     */
    public ArrayList<CardSetting.PageEffect> effects;
    public EffectAdapter adapter;
    public long lastClickTime;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView rightButton;
    /**
     * The same OK button under the name the scroll listener uses.
     */
    public TextView titleRightView;
    /**
     * Id of the effect already in use, read from the "effect" entry, or -1 when that entry is
     * absent. showEffects moves the matching effect to the second slot, and a value of 0 turns
     * that move off.
     */
    public int effectId;
    /**
     * Effect kind sent to loadPageEffects. It is 4 when the bundle has no "kind" entry.
     */
    public int kind;
    public int selectedIndex;

    public final ViewClickHandler clickListener = new ViewClickHandler(24, this);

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
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_view);

        backButton = (ImageView) findViewById(R.id.iv_back2);
        rightButton = (TextView) findViewById(R.id.tv_title_right2);
        titleRightView = rightButton;

        backButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);

        // Both reads fall back to their defaults when the key is missing, so a bundle without
        // these extras gives effectId -1 and kind 4.
        effectId = savedInstanceState.getInt("effect", -1);
        kind = savedInstanceState.getInt("kind", 4);
        effects = new ArrayList<>();

        // 初始化适配器
        adapter = new EffectAdapter();
        adapter.spanCount = 2;
        adapter.callback = new AdapterCallback(5, adapter);
        adapter.host = this;
        adapter.items = effects;
        adapter.selectedId = effectId;

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // 1 is RecyclerView's vertical orientation, so the two columns grow downward.
        layoutManager.setOrientation(1);
        recyclerView.setNestedScrollingEnabled(false);
        // The 24dp spacing is turned into pixels for this screen's density before the decoration
        // gets it.
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(
                DpUtil.dpToPx(this, 24f), 2, (byte) 0));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 监听器
        layoutManager.setSpanSizeLookup(new IntOperation(0));
        adapter.clickListener = new EffectClickListener(this);
        refreshLayout.setOnRefreshListener(new ListenerAdapter(14, this));
        recyclerView.addOnScrollListener(new ScrollListenerDispatcher(1, this));

        // 请求效果列表
        ((CardPresenter) presenter).loadPageEffects(kind);
    }

    @Override
    public final void onDestroy() {
        // Children currently attached to the RecyclerView are visited first. The inner catch keeps
        // one failing player, for example a null getPlayer(), from stopping the rest. The outer
        // catch makes sure super.onDestroy still runs. Removing the adapter then recycles the rows
        // that are detached but cached, whose players the adapter releases.
        try {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View view = recyclerView.getChildAt(i);
                if (view != null) {
                    try {
                        PlayerView playerView = view.findViewById(R.id.player_view);
                        if (playerView != null) {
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
     * Empty, like the other CardView callbacks in this class apart from showEffects.
     */
    @Override
    public final void onRefreshFinished() {

    }

    @Override
    public final void showCardList(List list) {

    }

    @Override
    public final void showEffects(List pageEffects) {
        // The spinner is stopped before the null check, so a null result still ends a
        // pull-to-refresh.
        refreshLayout.setRefreshing(false);

        // Null leaves the current list untouched, while an empty list clears it.
        if (pageEffects != null) {
            effects.clear();
            effects.addAll(pageEffects);

            // 将选中的特效放置在第二位
            for (int i = 0; i < effects.size(); i++) {
                if (effectId != 0 && effectId == effects.get(i).getId()) {
                    CardSetting.PageEffect effect = effects.get(i);
                    effects.remove(i);
                    effects.add(Math.min(1, effects.size()), effect);
                }
            }

            // A full refresh is used because both the items and their order may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showFontData(CardEditFontRetBean cardEditFontRetBean) {

    }

    @Override
    public final void showCardSetting(CardSetting cardSetting) {

    }

    @Override
    public final void showCardEditInfo(CardEditInfoRetBean cardEditInfoRetBean) {

    }

    @Override
    public final void showCardEditModule(CardEditInfoModuleBean cardEditInfoModuleBean) {

    }

    @Override
    public final void showCardUpdate(JsonObject result, boolean close) {

    }

    @Override
    public final void onCardCreated(Card card) {

    }

    @Override
    public final void onCardSaved(Card card) {

    }

    @Override
    public final void showEnvelopes(List envelops) {

    }

    @Override
    public final void showMusicList(List list) {

    }
}
