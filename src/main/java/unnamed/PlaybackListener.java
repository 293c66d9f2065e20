package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import vip.invit.anna.mvp.ui.VideoPlayActivity;

/**
 * The video player's listener of VideoPlayActivity (kind 2): the loading box shows while the
 * stream prepares and closes once it is ready (or has ended); an error closes it too and says
 * why.
 */
public final class PlaybackListener implements Player.Listener {
    public final int kind;
    public final Object target;

    public PlaybackListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
            ((VideoPlayActivity) target).dismissDialog();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        ((VideoPlayActivity) target).dismissDialog();
        ToastUtils.show(error.getMessage() == null ? error.getErrorCodeName() : error.getMessage());
    }
}
