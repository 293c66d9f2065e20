package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view of the envelope list's header row. The index tells them apart: 0 back, 1 confirm, 2 to 5
 * the tabs common, hot, new and recommend. The click goes to the adapter's click handler
 * (DesEngine kind 16) with the header row itself, so the handler sees position 0.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public static final String[] ACTIONS = {"back", "right", "common", "hot", "new", "recommend"};

    public final EnvelopeFontAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int index;

    public HeaderClickListener(EnvelopeFontAdapter adapter, RecyclerView.ViewHolder holder, int index) {
        this.adapter = adapter;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener listener = adapter.clickListener;
        if (listener instanceof DesEngine) {
            ((DesEngine) listener).onHeaderAction(holder.itemView, ACTIONS[index]);
        }
    }
}
