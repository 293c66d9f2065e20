/*
 * Contract for a factory keyed by track format. Implementers must supply createPlayer,
 * attachLooper and getTrackType; getDrmSessionManager defaults to ComplyBody.EMPTY, and prepare
 * and release do nothing by default.
 */
package unnamed;

import android.os.Looper;

public interface PlayerFactory {
    public static final NoOpPlayerFactory defaultFactory = new NoOpPlayerFactory();

    PlayerSession createPlayer(SessionEventDispatcher dispatcher, TrackFormat format);

    void attachLooper(Looper looper, PlayerToken playerToken);

    default ComplyBody getDrmSessionManager(SessionEventDispatcher dispatcher, TrackFormat format) {
        return ComplyBody.EMPTY;
    }

    int getTrackType(TrackFormat format);

    default void prepare() {
    }

    default void release() {
    }
}
