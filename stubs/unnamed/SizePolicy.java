package unnamed;

/**
 * Stand-in for ExoPlayer's AudioTrackBufferSizeProvider.
 */
public class SizePolicy {
    /** The default buffer sizes. */
    public static final SizePolicy DEFAULT = new SizePolicy();
}
