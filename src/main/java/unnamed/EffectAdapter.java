package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;

/**
 * The page effects (CardSetting.PageEffect) a card may use: the page-effect grid of
 * EffectsActivity2 and the transition list of TransitionActivity. Each cell (item_effect_view)
 * shows the effect's picture and name, marked "VIP" when only members may use it; the selected one
 * (selectedId, or the row at selectedIndex / selectedPosition; -1 for none) is framed and plays the
 * effect's video, if it has one, in its player_view. A tap goes to clickListener.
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
        return new EffectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect_view, parent, false));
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
        Glide.with(holder.image.getContext()).load(effect.getPath()).placeholder(R.drawable.anna_default_img)
                .error(R.drawable.anna_default_img).into(holder.image);
        // a row's earlier player ends here (a recycled row's ended already); the selected row plays
        // its video anew, over and over
        Player old = holder.playerView.getPlayer();
        if (old != null) {
            old.release();
        }
        holder.playerView.setPlayer(null);
        holder.playerView.setVisibility(View.GONE);
        if (selected && !TextUtils.isEmpty(effect.getVideo())) {
            ExoPlayer player = new ExoPlayer.Builder(holder.itemView.getContext()).build();
            holder.playerView.setUseController(false);
            holder.playerView.setPlayer(player);
            holder.playerView.setVisibility(View.VISIBLE);
            player.setMediaItem(MediaItem.fromUri(effect.getVideo()));
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setPlayWhenReady(true);
            player.prepare();
        }
    }

    @Override
    public void onViewRecycled(EffectHolder holder) {
        // A recycled row lets go of the player that a selected bind gave it.
        if (holder.playerView.getPlayer() != null) {
            holder.playerView.getPlayer().release();
        }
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
        public final ImageView image;
        public final PlayerView playerView;

        public EffectHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.tv_name);
            this.image = itemView.findViewById(R.id.img);
            this.playerView = itemView.findViewById(R.id.player_view);
        }
    }
}
