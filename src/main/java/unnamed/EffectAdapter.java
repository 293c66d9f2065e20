package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.bean.CardSetting;

/**
 * The page effects (CardSetting.PageEffect) a card may use: the page-effect grid of
 * EffectsActivity2 and the transition list of TransitionActivity. Each cell shows the effect's
 * name, marked "VIP" when only members may use it; the selected one (selectedId, or the row at
 * selectedIndex / selectedPosition; -1 for none) is framed. A tap goes to clickListener.
 */
public final class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder> {
    public Object host;
    public List items;
    public int spanCount = 1;
    public Object callback;
    /** The id of the selected effect; 0 or -1 for none. */
    public int selectedId = -1;
    public int selectedIndex = -1;
    public int selectedPosition = -1;
    public View.OnClickListener clickListener;

    public EffectAdapter() {
    }

    public EffectAdapter(Context host, List items, int selectedId) {
        this.host = host;
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public EffectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        int pad = DpUtil.dpToPx(12.0f);
        cell.setPadding(pad, pad, pad, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(15.0f);
        cell.setTextColor(Color.BLACK);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DpUtil.dpToPx(64.0f));
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        cell.setLayoutParams(params);
        return new EffectHolder(cell);
    }

    @Override
    public void onBindViewHolder(EffectHolder holder, int position) {
        CardSetting.PageEffect effect = (CardSetting.PageEffect) items.get(position);
        String name = effect.getEffect() == null ? "" : effect.getEffect();
        holder.name.setText(effect.getVip() != 0 ? name + "  VIP" : name);
        boolean selected = isSelected(effect, position);
        holder.itemView.setSelected(selected);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DpUtil.dpToPx(8.0f));
        background.setColor(selected ? Color.parseColor("#FFE4EE") : Color.WHITE);
        background.setStroke(DpUtil.dpToPx(selected ? 2.0f : 1.0f),
                selected ? Color.parseColor("#FF8DB3") : Color.parseColor("#DDDDDD"));
        holder.itemView.setBackground(background);
        holder.itemView.setOnClickListener(clickListener);
    }

    private boolean isSelected(CardSetting.PageEffect effect, int position) {
        if (selectedPosition >= 0 || selectedIndex >= 0) {
            return position == selectedPosition || position == selectedIndex;
        }
        return selectedId > 0 && effect.getId() == selectedId;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The view of one effect. */
    public static final class EffectHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public EffectHolder(TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
