package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

/**
 * The video player's listener of the selected envelope row (kind 1, from EnvelopeFontAdapter):
 * the row's player view, kept invisible while the stream loads, is shown over the picture once the
 * first frame is drawn.
 */
public final class PlayerStateListener implements Player.Listener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public PlayerStateListener(int kind, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onRenderedFirstFrame() {
        if (kind == 1 && holder instanceof EnvelopeHolder) {
            ((EnvelopeHolder) holder).playerView.setAlpha(1.0F);
        }
    }
}
