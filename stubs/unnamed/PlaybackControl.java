package unnamed;

/**
 * Stand-in for the media player's Player interface as the merged player base reads it. There is
 * no playing media behind it here: an empty timeline, window 0, no repeat, no shuffle, no ad.
 */
public interface PlaybackControl {
    default MediaTimeline getCurrentTimeline() {
        return MediaTimeline.EMPTY;
    }

    default int getCurrentWindowIndex() {
        return 0;
    }

    default int getRepeatMode() {
        return 0;
    }

    default boolean getShuffleModeEnabled() {
        return false;
    }

    default boolean isPlayingAd() {
        return false;
    }

    default long getCurrentPosition() {
        return 0L;
    }

    /** The commands the player accepts; a player with no session accepts none. */
    default PlayerCommands getAvailableCommands() {
        return PlayerCommands.EMPTY;
    }

    /** How far back a seek-back goes, in ms (ExoPlayer's default increment). */
    default long getSeekBackLimit() {
        return 5000L;
    }
}
