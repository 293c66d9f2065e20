package unnamed;

/**
 * Stand-in for ExoPlayer's TrackGroup: the formats of one group of tracks.
 */
public final class FormatGroup {
    public final int length;
    public final TrackFormat[] formats;

    public FormatGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
