package unnamed;

import android.media.MediaPlayer;

import vip.invit.anna.mvp.ui.MusicCropActivity;

/**
 * The music crop screen's player (kind 0): once a seek to a crop bound has finished, the prepared
 * track plays on from there (the progress poll pauses it at the right bound).
 */
public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final int kind;
    public final MusicCropActivity activity;

    public SeekCompleteListener(int kind, MusicCropActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        if (activity.prepared && !player.isPlaying()) {
            player.start();
        }
    }
}
