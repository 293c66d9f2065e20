package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo (package-private in ExoPlayer 2.19.1, so
 * not extendable from here): one track of a group and its format.
 */
public abstract class u71 {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format g;

    public u71(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.g = trackGroup.getFormat(trackIndex);
    }

    /** The selection eligibility: 0 = no, 1 = fixed only, 2 = fixed or adaptive. */
    public abstract int h();

    /** Whether this track can be in one adaptive selection with the other. */
    public abstract boolean i(u71 other);
}
