package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector.VideoTrackInfo: one video track with whether it
 * fits the viewport limits.
 */
public final class VideoTrackCandidate {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final TrackFormat format;
    public final int formatSupport;
    public final boolean isWithinMaxConstraints;

    /**
     * The parameters and mixedMimeTypeSupports arguments are ignored in this stub. ExoPlayer's
     * VideoTrackInfo uses them to rank the track.
     */
    public VideoTrackCandidate(int rendererIndex, FormatGroup group, int trackIndex, SelectorParameters parameters,
            int formatSupport, int mixedMimeTypeSupports, boolean isWithinMaxConstraints) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.formats[trackIndex];
        this.formatSupport = formatSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}
