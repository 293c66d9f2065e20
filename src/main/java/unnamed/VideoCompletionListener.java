package unnamed;

import android.media.MediaPlayer;

import vip.invit.anna.mvp.ui.LopeActivity;

/**
 * What happens when a player reaches the end, chosen by kind: 0 the music crop player goes back
 * to the start; 1 the background music service tells the music lists (a MusicEvent on the shared
 * bus) that the track stopped; 2 the video trim preview and 3 the VIP promo video play again.
 * Built with the envelope screen, its preview video starts again.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final LopeActivity activity;

    public VideoCompletionListener(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public VideoCompletionListener(LopeActivity activity) {
        this.kind = -1;
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (activity != null) {
            if (activity.videoView != null) {
                activity.videoView.start();
            }
            return;
        }
        switch (kind) {
            case 0:
                mediaPlayer.seekTo(0);
                return;
            case 1:
                SharedCaches.cache.addItem(new MusicEvent());
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }
}
