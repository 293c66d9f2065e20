package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector.Parameters: the viewport limits of video track
 * selection.
 */
public class SelectorParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
