package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import vip.invit.anna.service.MusicPlayService;

/**
 * A track of MusicPlayService that failed to load or play: the service stops counting it as
 * playing and the music lists are told (a MusicEvent on the shared bus) that it stopped.
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w("MusicPlayService", "player error " + what + "/" + extra);
        MusicPlayService service = PlayHandler.current;
        if (service != null && service.mediaPlayer == mediaPlayer) {
            service.isPlaying = false;
        }
        SharedCaches.cache.addItem(new MusicEvent());
        // Handled here, so the completion listener is not called as well.
        return true;
    }
}
