/*
 * Lists page effects from CardPresenter in a two-column grid whose rows may hold player views. The
 * selection starts at the effect id passed as "effect" (-1 if absent). The "kind" argument (4 if
 * absent) is passed to loadPageEffects. Results arrive in onEffectsLoaded, which appends them and
 * moves the selected effect into the second slot. onDestroy releases the players in the rows
 * before the base class tears down the activity.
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

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.ContextualListener;
import unnamed.DpUtil;
import unnamed.EffectClickListener;
import unnamed.EffectAdapter;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;

public class EffectsActivity extends BaseDialogActivity implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int defaultValue = 0;
    /**
     * Backing list handed to EffectAdapter at construction; onEffectsLoaded changes it in place,
     * so the adapter sees the changes after a notify.
     */
    public ArrayList<CardSetting.PageEffect> effects;
    public EffectAdapter effectAdapter;
    public TextView titleView;
    public RecyclerView recyclerView;
    public int selectedEffect;
    public int kindValue;
    public int kind;
    public NestedScrollView scrollView;
    public TextView rightTitleView;
    public ImageView backView2;
    public TextView rightTitleView2;

    @Override
    public final void initData(Bundle arguments) {
        titleView = findViewById(R.id.tv_title);
        rightTitleView = findViewById(R.id.tv_title_right);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        backView2 = findViewById(R.id.iv_back2);
        rightTitleView2 = findViewById(R.id.tv_title_right2);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        rightTitleView.setOnClickListener(clickListener);
        rightTitleView2.setOnClickListener(clickListener);
        titleView.setText(R.string.text_effects);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.ok);
        // Defaults to -1 when absent. The adapter receives it as its starting selection, and
        // onEffectsLoaded uses it to reorder the results.
        selectedEffect = arguments.getInt("effect", -1);
        kind = arguments.getInt("kind", 4);
        effects = new ArrayList<>();
        effectAdapter = new EffectAdapter(this, effects, selectedEffect);
        // GridLayoutManager extends LinearLayoutManager, so setOrientation(1) sets this two-column
        // grid to vertical.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(1);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dpToPx(this, 24), 1, (byte) 0));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(effectAdapter);
        // Row clicks go to an EffectClickListener over this activity; it is attached after the
        // adapter is set on the list.
        effectAdapter.clickListener = new EffectClickListener(this);
        // Scroll changes on the outer NestedScrollView go to a ContextualListener built with 15
        // and this activity.
        scrollView.setOnScrollChangeListener(new ContextualListener(15, this));
        ((CardPresenter) presenter).loadPageEffects(kind);

    }

    public final ViewClickHandler clickListener = new ViewClickHandler(23, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_page_effect;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    /**
     * Players are released first in the children currently attached to the RecyclerView. Each child
     * has its own catch so one failure does not skip the rest, and super.onDestroy always runs.
     * Removing the adapter then recycles the rows that are detached but cached, whose players the
     * adapter releases.
     */
    @Override
    public final void onDestroy() {
        try {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (null != child) {
                    try {
                        PlayerView playerView = child.findViewById(R.id.player_view);
                        if (null != playerView) {
                            playerView.getPlayer().release();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            recyclerView.setAdapter(null);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onCardsLoaded(List cards) {

    }

    @Override
    public final void onCardUpdated(Card card) {

    }

    @Override
    public final void onCardSucceeded(Card card) {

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
    public final void onPagesAppended(List list) {

    }

    @Override
    public final void onEffectsLoaded(List list) {
        // A null list is ignored; otherwise results are appended after any effects already held.
        if (list != null) {
            effects.addAll(list);
            // Move the currently selected effect up to the second slot.
            for (int i = 0; i < effects.size(); i++) {
                // Example: ids [5,8,3] with selectedEffect 3 match at index 2. Removing it leaves
                // [5,8], and reinserting at min(1,2)=1 gives [5,3,8]. When the selected effect
                // starts at index 0, the loop meets it again at index 1 and reinserts it at the
                // same slot.
                if (selectedEffect == effects.get(i).getId()) {
                    CardSetting.PageEffect obj = effects.get(i);
                    effects.remove(i);
                    // Math.min keeps the insert index valid when removal leaves the list empty, so
                    // a single effect goes back at 0.
                    effects.add(Math.min(1, effects.size()), obj);
                }
            }
            // One full refresh after the append and reorder, since row positions may have shifted.
            effectAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onOperationResult(JsonObject result, boolean success) {

    }
}
