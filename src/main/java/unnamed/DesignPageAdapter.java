package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.mvp.ui.DesignPageActivity;

/**
 * The page grid of the pages screen: one cell per page with its cover. A long press on a cell
 * starts a drag through the screen's ItemCallback; each move reorders the pages; when the drag
 * ends, itemListener hears the page's old and new place and whether the order changed, and the
 * screen then saves the new order.
 */
public final class DesignPageAdapter extends RecyclerView.Adapter<DesignPageAdapter.PageHolder> {
    public final DesignPageActivity activity;
    public final ArrayList<CardPage> pages;
    public final ItemCallback dragStarter;
    public PageDragListener itemListener;
    /** Set while a new order is being saved; no drag starts until the screen clears it. */
    public boolean loading;
    /** Set while a drag is on; the dragged cell is shown lighter. */
    public boolean enabled;
    private int dragFrom = -1;
    private int dragTo = -1;

    public DesignPageAdapter(DesignPageActivity activity, ArrayList<CardPage> pages, ItemCallback dragStarter) {
        this.activity = activity;
        this.pages = pages;
        this.dragStarter = dragStarter;
    }

    @Override
    public int getItemCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_page_view, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(final PageHolder holder, int position) {
        CardPage page = pages.get(position);
        holder.vipIcon.setVisibility(View.GONE);
        if (TextUtils.isEmpty(page.getPath())) {
            holder.image.setImageResource(R.drawable.anna_default_img);
        } else {
            CommonUtils.loadRoundedImage(holder.image, page.getPath(), DpUtil.dpToPx(8.0f));
        }
        holder.itemView.setAlpha(enabled && position == dragTo ? 0.6f : 1.0f);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return startDrag(holder);
            }
        });
    }

    /** Starts dragging the holder's page unless a save is running. */
    public boolean startDrag(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (loading || position == RecyclerView.NO_POSITION) {
            return false;
        }
        enabled = true;
        dragFrom = position;
        dragTo = position;
        dragStarter.onItemChanged(holder);
        return true;
    }

    /** Moves the dragged page from one position to another. */
    public void onItemMove(int from, int to) {
        if (from < 0 || to < 0 || from >= pages.size() || to >= pages.size() || from == to) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(pages, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(pages, i, i - 1);
            }
        }
        dragTo = to;
        notifyItemMoved(from, to);
    }

    /**
     * Ends the drag: tells itemListener where the page was and where it is now (the editor moves
     * its own page strip the same way once the order is saved) and whether the page moved. A
     * moved page means a save, so loading is set until the screen hears back.
     */
    public void onDragEnd() {
        if (dragFrom < 0) {
            return;
        }
        int from = dragFrom;
        int to = dragTo;
        boolean changed = from != to;
        dragFrom = -1;
        if (changed) {
            enabled = false;
            loading = true;
        }
        if (itemListener != null) {
            itemListener.scrollToPosition(from, to, changed);
        } else {
            enabled = false;
            loading = false;
            notifyDataSetChanged();
        }
    }

    /** A page cell: its cover and the VIP mark (hidden here). */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView vipIcon;

        public PageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img);
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_vip);
        }
    }
}
