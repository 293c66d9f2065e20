/*
 * Turns a tap on a cell of one of three effect screens into a selection. The cell's adapter
 * position is read from the screen's list and checked against its effect list. It is then stored
 * both on the screen and on the adapter, and the whole list is rebound so the frame and video move
 * to the new cell. Each screen keeps the index under its own field names.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import vip.invit.anna.mvp.ui.EffectsActivity;
import vip.invit.anna.mvp.ui.EffectsActivity2;
import vip.invit.anna.mvp.ui.TransitionActivity;

/**
 * A tap on an effect of EffectsActivity2, EffectsActivity or TransitionActivity: the tapped effect becomes the
 * selected one (the screen's confirm button then returns it) and the list is redrawn.
 */
public final class EffectClickListener implements View.OnClickListener {
    public final Activity activity;

    public EffectClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof EffectsActivity2) {
            EffectsActivity2 effectsActivity = (EffectsActivity2) activity;
            // getChildAdapterPosition gives -1 for a view that is no longer bound; such taps, and
            // positions past the list, are dropped.
            int position = effectsActivity.recyclerView.getChildAdapterPosition(view);
            if (position < 0 || position >= effectsActivity.effects.size()) {
                return;
            }
            effectsActivity.selectedIndex = position;
            effectsActivity.adapter.selectedIndex = position;
            // Rebinding every row is needed so the old cell also loses its frame and releases its
            // player.
            effectsActivity.adapter.notifyDataSetChanged();
        } else if (activity instanceof EffectsActivity) {
            // the first effects screen keeps the chosen index in kindValue
            EffectsActivity effectsActivity = (EffectsActivity) activity;
            int position = effectsActivity.recyclerView.getChildAdapterPosition(view);
            if (position < 0 || position >= effectsActivity.effects.size()) {
                return;
            }
            effectsActivity.kindValue = position;
            effectsActivity.effectAdapter.selectedIndex = position;
            effectsActivity.effectAdapter.notifyDataSetChanged();
        } else if (activity instanceof TransitionActivity) {
            TransitionActivity transitionActivity = (TransitionActivity) activity;
            int position = transitionActivity.effectRecycler.getChildAdapterPosition(view);
            if (position < 0 || position >= transitionActivity.effectList.size()) {
                return;
            }
            transitionActivity.pageIndex = position;
            // This adapter is told through selectedPosition, not selectedIndex; isSelected accepts
            // either.
            transitionActivity.effectAdapter.selectedPosition = position;
            transitionActivity.effectAdapter.notifyDataSetChanged();
        }
    }
}
