package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import vip.invit.anna.widget.RoundRectBgTextView;

/**
 * An envelope of the envelope list: its picture or video, its VIP badge and the mark of the chosen one.
 */
public class EnvelopeViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView vipIcon;
    public RoundRectBgTextView selectMark;
    public PlayerView playerView;

    public EnvelopeViewHolder(View itemView) {
        super(itemView);
    }
}
