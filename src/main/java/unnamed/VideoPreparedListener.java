package unnamed;

import android.media.MediaPlayer;

import vip.invit.anna.mvp.ui.MusicCropActivity;

/**
 * What the video and audio screens do once their player is prepared, chosen by kind:
 * 0 the envelope preview and 5 the VIP promo video loop; 1 the music crop screen starts playing
 * and marks itself prepared (playback can only start from here); 2 and 4 the video trim screens
 * keep their preview looping while a range is chosen; 3 the full-screen video player starts
 * playing and repeats, like its ExoPlayer branch.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object owner;
    public final int kind;

    public VideoPreparedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 1: {
                MusicCropActivity activity = (MusicCropActivity) owner;
                activity.prepared = true;
                mediaPlayer.start();
                return;
            }
            case 3:
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.setLooping(true);
                return;
        }
    }
}
