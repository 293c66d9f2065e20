package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory: builds the candidate tracks of
 * one track group.
 */
public interface ChildCreator {
    TrackInfoCollection createChildren(int rendererIndex, FormatGroup group, int[] formatSupports);
}
