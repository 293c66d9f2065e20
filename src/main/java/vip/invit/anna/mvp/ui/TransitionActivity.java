/*
 * Lets the user choose a page transition effect from a two-column grid. initData reads the kind,
 * card id, rate and current effect id from the given bundle, builds the grid and asks the
 * CardPresenter for effects of that kind. The list comes back through onListDataLoaded, which
 * moves the current effect to the front. As a CardView the activity implements every callback of
 * that interface, but only onListDataLoaded and onCardSaved do anything. All header and speed-row
 * clicks go through one ClickRouter2, and an ActionDispatcher listens to scrolling.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.ClickRouter2;
import unnamed.DisplayUtils;
import unnamed.EffectAdapter;
import unnamed.EffectClickListener;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;

public class TransitionActivity extends BaseDialogActivity implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_INT = 0;
    public int effect;
    public TextView titleView;
    public TextView rightTitle;
    public RecyclerView effectRecycler;
    public View speedView;
    public View paddingView;
    public EffectAdapter effectAdapter;
    public ArrayList effectList;
    public NestedScrollView scrollView;
    /**
     * The compact bar's back button and OK (iv_back2, tv_title_right2), which the scroll listener
     * shows once the page has scrolled 85dp and hides again below that.
     */
    public View topBar;
    public View topBarDivider;
    /**
     * Read from "card_id" in initData; -1 when the bundle lacks that key.
     */
    public int cardId;
    public boolean isSaved;
    /**
     * Read from "rate" in initData; defaults to 1.
     */
    public int rate;
    /**
     * Id of the currently applied effect, read from "floatingId" (0 if absent). It is passed to
     * the adapter, and onListDataLoaded moves the matching effect to the front.
     */
    public int floatingId;
    /**
     * Effect category read from "kind" (default 3) and used to ask the presenter for effects.
     */
    public int kind;
    /** The position of the tapped effect in effectList (set by EffectClickListener). */
    public int pageIndex;
    public ImageView backIcon2;
    public TextView rightTitle2;
    public final ClickRouter2 clickListener = new ClickRouter2(27, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_page_effect;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        rightTitle = findViewById(R.id.tv_title_right);
        effectRecycler = findViewById(R.id.rv_view);
        speedView = findViewById(R.id.ll_speed);
        paddingView = findViewById(R.id.view_padding);

        scrollView = findViewById(R.id.scrollView);
        backIcon2 = findViewById(R.id.iv_back2);
        rightTitle2 = findViewById(R.id.tv_title_right2);
        // topBar and topBarDivider point to the same views as backIcon2 and rightTitle2; they are
        // not separate views.
        topBar = backIcon2;
        topBarDivider = rightTitle2;


        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        // Both back buttons, both OK texts and the speed row share the same ClickRouter2 instance.
        findViewById(R.id.tv_title_right).setOnClickListener(clickListener);
        rightTitle2.setOnClickListener(clickListener);

        findViewById(R.id.ll_speed).setOnClickListener(clickListener);

        titleView.setText(R.string.text_transition);

        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.ok);
        rightTitle2.setText(R.string.ok);

        paddingView.setVisibility(View.VISIBLE);
        speedView.setVisibility(View.VISIBLE);


        // bundle is dereferenced directly, so it must not be null here.
        bundle.getInt("effect", -1);
        kind = bundle.getInt("kind", 3);
        cardId = bundle.getInt("card_id", -1);
        rate = bundle.getInt("rate", 1);

        floatingId = bundle.getInt("floatingId", 0);

        effectList = new ArrayList();
        effectAdapter = new EffectAdapter(this, effectList, this.floatingId);
        // The grid is vertical with two columns. Nested scrolling is turned off below so the grid
        // scrolls with the enclosing NestedScrollView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        effectRecycler.setNestedScrollingEnabled(false);
        effectRecycler.addItemDecoration(new ThumbnailSpacingDecoration(DisplayUtils.dip2px(this, 24.0F), 1, (byte) 0));
        effectRecycler.setLayoutManager(layoutManager);
        effectRecycler.setAdapter(effectAdapter);
        // EffectClickListener receives the activity, which owns pageIndex.
        effectAdapter.clickListener = new EffectClickListener(this);

        // After the scroll listener is set, effects of this kind are requested. The presenter
        // comes from createPresenter, which returns a CardPresenter, so the cast holds, and the
        // effects arrive later in onListDataLoaded.
        scrollView.setOnScrollChangeListener(new ActionDispatcher(12, this));

        ((CardPresenter) this.presenter).loadPageEffects(this.kind);

    }

    @Override
    public final void onListDataLoaded(List list) {
        if (list != null) {
            // Rows are appended to whatever effectList already holds, so a second delivery adds to
            // the first.
            effectList.addAll(list);
            // move the currently selected effect to the front
            for (int i = 0; i < effectList.size(); i++) {
                // Each element is cast to CardSetting.PageEffect, so the presenter must deliver
                // only that type. Example: ids [4, 7, 9] with floatingId 9 become [9, 4, 7]; if no
                // id matches, the order stays as delivered.
                if (floatingId == ((CardSetting.PageEffect) effectList.get(i)).getId()) {
                    CardSetting.PageEffect pageEffect = (CardSetting.PageEffect) effectList.get(i);
                    effectList.remove(i);
                    effectList.add(0, pageEffect);
                }
            }
            effectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBackPressed() {
        // Resets the adapter's selectedIndex to -1 and redraws the grid before the base class
        // handles the back press.
        effectAdapter.selectedIndex = -1;
        effectAdapter.notifyDataSetChanged();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Removing the adapter recycles every row, whose players the adapter releases.
        effectRecycler.setAdapter(null);
        super.onDestroy();
    }

    /**
     * The CardView callbacks that this screen does not need have empty bodies.
     */
    @Override
    public final void onStartLoading() {

    }

    @Override
    public final void onFilterListLoaded(List list) {

    }

    @Override
    public final void onFontInfoLoaded(CardEditFontRetBean bean) {

    }

    @Override
    public final void onSettingLoaded(CardSetting setting) {

    }

    @Override
    public final void onInfoLoaded(CardEditInfoRetBean bean) {

    }

    @Override
    public final void onItemUpdated(JsonObject result, boolean success) {

    }

    @Override
    public final void onModuleInfoLoaded(CardEditInfoModuleBean bean) {

    }

    @Override
    public final void onCardSaved(Card card) {
        // A save shows a success toast and sets isSaved; nothing else on screen changes.
        ToastUtils.showToast(getString(R.string.text_success));
        this.isSaved = true;
    }

    @Override
    public final void onCardLoaded(Card card) {

    }

    @Override
    public final void onPageListLoaded(List list) {

    }

    @Override
    public final void onDataListLoaded(List list) {

    }


}
