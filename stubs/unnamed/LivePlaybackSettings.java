package unnamed;

/**
 * Stand-in for ExoPlayer's MediaItem.LiveConfiguration: the target, minimum and maximum live
 * offsets (ms) and the minimum and maximum playback speeds.
 */
public final class LivePlaybackSettings implements BundleSerializable {
    public static final String KEY_TARGET_OFFSET_MS = "0";
    public static final String KEY_MIN_OFFSET_MS = "1";
    public static final String KEY_MAX_OFFSET_MS = "2";
    public static final String KEY_MIN_SPEED = "3";
    public static final String KEY_MAX_SPEED = "4";

    /**
     * Unlike ExoPlayer's LiveConfiguration, which compares all five values in equals and hashCode,
     * this stub keeps object identity.
     */
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LivePlaybackSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
