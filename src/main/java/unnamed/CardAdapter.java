package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.CardPage;

/**
 * The grid of cards that several screens show. Built with no arguments (the home grid of template
 * categories, the user's cards) it starts with a menu row at position 0 ("more", "vip" and, while
 * an ad config is set, "ad"), so item i of {@link #items} sits at position i + 1. Built with a
 * context and a list (the recycle bin, the purchased cards, a card's pages) it shows the items
 * only. A category cell shows the category's name and cover; a card cell shows the card's first
 * page and its envelope, with the "bought" badge on the purchased screen; a page cell its picture.
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_MENU = 0;
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_CARD = 2;
    public static final int TYPE_FOOTER = 3;

    /**
     * Receives a tap on a card cell or on the my-cards menu row: the cell's view and the action
     * ("" for a cell, "more" or "vip" for the menu buttons).
     */
    public interface OnItemListener {
        void onItemClick(View view, String action);
    }

    /** Columns of the grid; the screen's GridLayoutManager uses the same count. */
    public int columns;
    /** The list the screen fills: CardCat on the home grid, Card or CardPage elsewhere. */
    public List items;
    public LayoutInflater inflater;
    public Context context;
    /** The user is a member: the menu row hides its "vip" button. */
    public boolean vipMode;
    /** Set when the server allows ads: the menu row shows its "ad" button. */
    public AppConfig.AdConf adConfig;
    /** The home grid's taps: position 0 with the menu action, or a category's position with "". */
    public MenuCallback onCardClickListener;
    /** Set on the cells instead of {@link #itemListener} when present (the my-cards grid). */
    public View.OnClickListener clickListener;
    public OnItemListener itemListener;
    /** Where the list comes from: "mycard", "purchased" or "" (the recycle bin). */
    public String source = "";
    /** Adds a last row that tells whether another page may follow. */
    public boolean showFooter;
    /** Set while an action on an item runs; taps on the cells are ignored until it is cleared. */
    public boolean loading;
    /** The screen that shows the list, when it passes itself (the pages screen). */
    public Object host;
    /** Whether position 0 is the menu row. */
    public final boolean hasMenu;

    public CardAdapter() {
        this.hasMenu = true;
    }

    public CardAdapter(Context context, List items, String source) {
        this.hasMenu = false;
        this.context = context;
        this.items = items;
        this.source = source;
    }

    public CardAdapter(Context context, List items, Object host) {
        this.hasMenu = false;
        this.context = context;
        this.items = items;
        this.host = host;
    }

    private int itemSize() {
        return items == null ? 0 : items.size();
    }

    private int offset() {
        return hasMenu ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        int count = offset() + itemSize();
        if (showFooter && itemSize() > 0) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasMenu && position == 0) {
            return TYPE_MENU;
        }
        int index = position - offset();
        if (index >= itemSize()) {
            return TYPE_FOOTER;
        }
        return items.get(index) instanceof CardCat ? TYPE_CATEGORY : TYPE_CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = inflater != null ? inflater
                : LayoutInflater.from(context != null ? context : parent.getContext());
        switch (viewType) {
            case TYPE_MENU: {
                MenuHolder holder = new MenuHolder(layoutInflater.inflate(R.layout.item_main_menu, parent, false));
                holder.more.setOnClickListener(v -> onMenu(v, "more"));
                holder.vip.setOnClickListener(v -> onMenu(v, "vip"));
                holder.ad.setOnClickListener(v -> onMenu(v, "ad"));
                return holder;
            }
            case TYPE_CATEGORY: {
                CategoryHolder holder = new CategoryHolder(layoutInflater.inflate(R.layout.item_card_cat, parent, false));
                holder.itemView.setOnClickListener(v -> onCell(holder, v));
                return holder;
            }
            case TYPE_FOOTER:
                return new FooterHolder(layoutInflater.inflate(R.layout.item_card_footer, parent, false));
            default: {
                CardHolder holder = new CardHolder(layoutInflater.inflate(R.layout.item_templet_view, parent, false));
                if (clickListener != null) {
                    holder.itemView.setOnClickListener(clickListener);
                } else {
                    holder.itemView.setOnClickListener(v -> onCell(holder, v));
                }
                return holder;
            }
        }
    }

    /** A menu button: the home grid's callback gets position 0, the my-cards listener the view. */
    private void onMenu(View view, String action) {
        if (onCardClickListener != null) {
            onCardClickListener.onMenuClick(0, action);
        } else if (itemListener != null) {
            itemListener.onItemClick(view, action);
        }
    }

    private void onCell(RecyclerView.ViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || loading) {
            return;
        }
        if (onCardClickListener != null) {
            onCardClickListener.onMenuClick(position, "");
        } else if (itemListener != null) {
            itemListener.onItemClick(view, "");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MenuHolder) {
            MenuHolder menu = (MenuHolder) holder;
            menu.vip.setVisibility(vipMode ? View.GONE : View.VISIBLE);
            menu.ad.setVisibility(adConfig != null ? View.VISIBLE : View.GONE);
            return;
        }
        if (holder instanceof FooterHolder) {
            Object last = items.get(itemSize() - 1);
            boolean more = last instanceof Card && ((Card) last).isCanLoadMore();
            ((FooterHolder) holder).text.setText(more ? R.string.item_footer_loading : R.string.item_footer_no_more);
            return;
        }
        Object item = items.get(position - offset());
        if (holder instanceof CategoryHolder) {
            CategoryHolder cell = (CategoryHolder) holder;
            CardCat cat = (CardCat) item;
            cell.name.setText(cat.getName());
            loadImage(cell.cover, cat.getCover());
            return;
        }
        CardHolder cell = (CardHolder) holder;
        if (item instanceof Card) {
            Card card = (Card) item;
            loadImage(cell.image, card.getPath());
            String envelope = card.getEnvelopeOrBackground();
            cell.cover.setVisibility(TextUtils.isEmpty(envelope) ? View.GONE : View.VISIBLE);
            loadImage(cell.cover, envelope);
        } else if (item instanceof CardPage) {
            cell.cover.setVisibility(View.GONE);
            loadImage(cell.image, ((CardPage) item).getPath());
        }
        if ("purchased".equals(source)) {
            cell.status.setVisibility(View.VISIBLE);
            cell.status.setImageResource(R.drawable.ic_card_buyed);
        } else {
            cell.status.setVisibility(View.GONE);
        }
    }

    /** Loads url into view with Glide; an empty url shows the default picture. */
    private static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageResource(R.drawable.anna_default_img);
            return;
        }
        Glide.with(view).load(url)
                .placeholder(R.drawable.anna_default_img)
                .error(R.drawable.anna_default_img)
                .into(view);
    }

    public static class MenuHolder extends RecyclerView.ViewHolder {
        public final TextView more;
        public final TextView vip;
        public final TextView ad;

        public MenuHolder(View itemView) {
            super(itemView);
            more = itemView.findViewById(R.id.tv_menu_more);
            vip = itemView.findViewById(R.id.tv_menu_vip);
            ad = itemView.findViewById(R.id.tv_menu_ad);
        }
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;

        public CategoryHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final ImageView image;
        public final ImageView status;

        public CardHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            image = itemView.findViewById(R.id.img);
            status = itemView.findViewById(R.id.iv_card_status);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public FooterHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }
}
