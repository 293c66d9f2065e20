package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardPage;

/**
 * The page grid of a card that can be reordered by dragging (kind 2, the pages test screen): each
 * cell shows the page's picture; a long press starts a drag (ItemTouchHelper does that itself),
 * and a drag moves the page within items (ItemTouchCallback).
 */
public final class CardPageAdapter extends RecyclerView.Adapter<CardPageHolder> implements ItemTouchCallback.ItemMover {
    public final int kind;
    /** The screen that shows the grid (its item callback). */
    public ItemCallback callback;
    public List items;

    public CardPageAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public CardPageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardPageHolder holder = new CardPageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_page_view, parent, false));
        holder.image = (ImageView) holder.itemView.findViewById(R.id.img);
        holder.vipIcon = (ImageView) holder.itemView.findViewById(R.id.iv_vip);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardPageHolder holder, int position) {
        CardPage page = (CardPage) items.get(position);
        if (TextUtils.isEmpty(page.getPath())) {
            holder.image.setImageResource(R.drawable.anna_default_img);
        } else {
            ImageLoader.load(holder.image, page.getPath());
        }
        holder.vipIcon.setVisibility(android.view.View.GONE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onItemMove(int from, int to) {
        if (items == null || from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
    }
}
