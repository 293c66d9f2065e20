/*
 * Forwards a click on a list row to the adapter's listener, but only when the row's current
 * adapter position is within the adapter's item list. Kind 0 calls onSelect with no argument, and
 * any other kind calls onItemSelected with that position.
 */
package unnamed;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
    public final int kind;
    public final ItemListAdapter adapter;
    public final ItemViewHolder viewHolder;

    public ClickPositionListener(final ItemListAdapter adapter, final ItemViewHolder viewHolder, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                // The position is read at click time, not at bind time, so a row that has since
                // moved reports where it is now.
                final int adapterPosition = this.viewHolder.getAdapterPosition();
                // Positions below zero or at or past items.size() are dropped, so a click on a
                // stale row never reaches the listener.
                if (adapterPosition >= 0 && adapterPosition < this.adapter.items.size() && adapterPosition != -1) {
                    this.adapter.listener.onItemSelected(adapterPosition);
                }
                return;
            }
            case 0: {
                final int adapterPosition = this.viewHolder.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < this.adapter.items.size() && adapterPosition != -1) {
                    this.adapter.listener.onSelect();
                }
            }
        }
    }
}
