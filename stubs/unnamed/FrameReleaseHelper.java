package unnamed;

/**
 * Stand-in for the media player's video frame release helper (ExoPlayer's
 * VideoFrameReleaseHelper, not public): the display's vsync period and the offset from vsync at
 * which frames are released, in nanoseconds.
 */
public class FrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
