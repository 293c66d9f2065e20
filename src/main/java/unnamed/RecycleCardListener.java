/*
 * Turns a tap inside a recycle-bin card into opening that card in RecycleSelectActivity. The
 * tapped view is walked up to the recycler's direct child to get its adapter position. The
 * position is stored in pendingPosition, and the card is sent as a parcelable together with its
 * id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.bean.Card;
import vip.invit.anna.mvp.ui.RecycleBinActivity;
import vip.invit.anna.mvp.ui.RecycleSelectActivity;

/**
 * Tap on a card of the recycle bin (kind 4): the card opens in RecycleSelectActivity, where it
 * can be restored; its position is kept in pendingPosition.
 */
public final class RecycleCardListener implements CardAdapter.OnItemListener {
    public final int kind;
    public final RecycleBinActivity activity;

    public RecycleCardListener(int kind, RecycleBinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String action) {
        View cell = view;
        // The walk stops at the recycler's child or at the top of the view tree.
        while (cell != null && cell.getParent() != activity.recyclerView && cell.getParent() instanceof View) {
            cell = (View) cell.getParent();
        }
        int position = cell == null ? RecyclerView.NO_POSITION : activity.recyclerView.getChildAdapterPosition(cell);
        // Positions outside the card list, including NO_POSITION (-1), end the tap without opening
        // anything.
        if (position < 0 || position >= activity.cards.size()) {
            return;
        }
        activity.pendingPosition = position;
        Card card = activity.cards.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("card_id", card.getCardId());
        bundle.putParcelable("card", card);
        activity.openActivity(bundle, RecycleSelectActivity.class);
    }
}
