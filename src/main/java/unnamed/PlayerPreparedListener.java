package unnamed;

import android.media.MediaPlayer;

import vip.invit.anna.service.MusicPlayService;

/**
 * Starts MusicPlayService's player once it has prepared the track, and marks the service as
 * playing when this player is still its current one.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        MusicPlayService service = PlayHandler.current;
        if (service != null && service.mediaPlayer == mediaPlayer) {
            service.isPlaying = true;
        }
    }
}
