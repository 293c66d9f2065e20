package unnamed;

import android.os.Looper;

/**
 * Stand-in for ExoPlayer's DrmSessionManager.DRM_UNSUPPORTED: no DRM sessions (null for clear
 * content) and crypto type 0 (none).
 */
public class NoOpPlayerFactory implements PlayerFactory {
    @Override
    public PlayerSession createPlayer(SessionEventDispatcher dispatcher, TrackFormat format) {
        return null;
    }

    @Override
    public void attachLooper(Looper looper, PlayerToken playerToken) {
    }

    @Override
    public int getTrackType(TrackFormat format) {
        return 0;
    }
}
