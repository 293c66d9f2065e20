/*
 * Builds each goods card in code as a vertical LinearLayout holding four views (name, price,
 * spinner, discount), then on bind fills them from the Goods at that position and redraws the
 * card's border and fill. The owner sets the public fields before binding. Cards change only when
 * they are rebound after selectedId, discount or a goods' price state changes, because every bind
 * recomputes the text, the spinner and the background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

import vip.invit.anna.bean.Goods;

/**
 * The VIP goods of VipActivity, side by side: each card shows the name, the price and, on the
 * yearly one, the discount against twelve months. The goods whose id is selectedId is drawn
 * selected. Outside China a Play price still being queried shows a spinning mark
 * (rotateAnimation). A tap goes to itemClickListener (ClickDispatcher2 kind 25), which selects it.
 */
public final class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    public Context context;
    /**
     * A raw list: onBindViewHolder casts each element to Goods, so any other element type fails
     * with a ClassCastException when that position is bound.
     */
    public List items;
    public boolean isChina;
    /**
     * When null, each bind builds its own "0.00" format, so a price of 12.5 shows as 12.50.
     */
    public DecimalFormat decimalFormat;
    /**
     * One animation instance is shared by all cards; when it is null, no spinner shows even while
     * a price is still pending.
     */
    public RotateAnimation rotateAnimation;
    public View.OnClickListener itemClickListener;
    /** The screen's selection handler; ClickDispatcher2 reaches VipActivity through it. */
    public CropEventListener selectListener;
    public int selectedId;
    /** Percent saved by the yearly goods (position 1); 0 shows none. */
    public int discount;

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        LinearLayout card = new LinearLayout(ctx);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        // Margins are half this padding, so two neighbouring cards sit 12dp apart (6dp + 6dp).
        int pad = DpUtil.dpToPx(12.0f);
        card.setPadding(pad, pad, pad, pad);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(DpUtil.dpToPx(110.0f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        card.setLayoutParams(params);

        TextView name = new TextView(ctx);
        name.setTextSize(14.0f);
        name.setGravity(Gravity.CENTER);
        TextView price = new TextView(ctx);
        price.setTextSize(20.0f);
        price.setGravity(Gravity.CENTER);
        ImageView loading = new ImageView(ctx);
        loading.setImageResource(android.R.drawable.ic_popup_sync);
        TextView discountView = new TextView(ctx);
        discountView.setTextSize(12.0f);
        discountView.setTextColor(Color.parseColor("#E53935"));
        discountView.setGravity(Gravity.CENTER);
        card.addView(name);
        card.addView(price);
        card.addView(loading);
        card.addView(discountView);
        return new GoodsHolder(card, name, price, loading, discountView);
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        Goods goods = (Goods) items.get(position);
        // The Chinese name is used only in China and only when it is non-empty; otherwise getName
        // is shown.
        String name = isChina && !TextUtils.isEmpty(goods.getNameZh()) ? goods.getNameZh() : goods.getName();
        holder.name.setText(name);

        DecimalFormat format = decimalFormat != null ? decimalFormat : new DecimalFormat("0.00");
        boolean waiting = false;
        String price;
        // Inside China the yuan amount from getCNY is shown. Elsewhere a non-empty store price
        // string is shown as it is. Failing that, the dollar amount from getUSD is shown, with the
        // spinner while isFinishQueryPrice is false; for example, 9.9 shows as $9.90 with the mark
        // spinning.
        if (isChina) {
            price = "¥" + format.format(goods.getCNY());
        } else if (!TextUtils.isEmpty(goods.getPrice())) {
            price = goods.getPrice();
        } else {
            price = "$" + format.format(goods.getUSD());
            waiting = !goods.isFinishQueryPrice();
        }
        holder.price.setText(price);
        if (waiting && rotateAnimation != null) {
            holder.loading.setVisibility(View.VISIBLE);
            holder.loading.startAnimation(rotateAnimation);
        } else {
            // Holders are recycled, so a card that spun for earlier goods must have its animation
            // cleared here, or it would keep spinning.
            holder.loading.clearAnimation();
            holder.loading.setVisibility(View.GONE);
        }

        // Only the second card can carry the discount; for example, discount 20 shows "-20%".
        if (position == 1 && discount > 0) {
            holder.discount.setVisibility(View.VISIBLE);
            holder.discount.setText("-" + discount + "%");
        } else {
            holder.discount.setVisibility(View.GONE);
        }

        // Selection is matched by id rather than position, so every card whose goods id equals
        // selectedId is drawn selected.
        boolean selected = goods.getId() == selectedId;
        holder.itemView.setSelected(selected);
        // A new background is built on each bind: 8dp corners, with a 2dp orange stroke on a light
        // fill when selected, or a 1dp grey stroke on white otherwise.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DpUtil.dpToPx(8.0f));
        background.setColor(selected ? Color.parseColor("#FFF3E0") : Color.WHITE);
        background.setStroke(DpUtil.dpToPx(selected ? 2.0f : 1.0f),
                selected ? Color.parseColor("#FF9800") : Color.parseColor("#DDDDDD"));
        holder.itemView.setBackground(background);
        // Every card gets the same listener, so the listener must work out from the tapped view
        // which goods was chosen.
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The views of one goods card. */
    public static final class GoodsHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final ImageView loading;
        public final TextView discount;

        public GoodsHolder(View itemView, TextView name, TextView price, ImageView loading, TextView discount) {
            super(itemView);
            this.name = name;
            this.price = price;
            this.loading = loading;
            this.discount = discount;
        }
    }
}
