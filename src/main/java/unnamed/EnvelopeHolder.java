package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import vip.invit.anna.widget.RoundRectBgTextView;

/**
 * A row of the envelope list (item_envelop_view): the envelope's picture, its VIP mark, the frame
 * of the selected one and the player of its video. EnvelopeFontAdapter fills the views in.
 */
public final class EnvelopeHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView vipIcon;
    public RoundRectBgTextView selectView;
    public PlayerView playerView;

    public EnvelopeHolder(View itemView) {
        super(itemView);
    }
}
