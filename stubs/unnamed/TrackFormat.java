package unnamed;

/**
 * Stand-in for ExoPlayer's Format: the fields the merged track-selection code reads (-1 when
 * unknown).
 */
public class TrackFormat {
    public int width = -1;
    public int height = -1;
    public String language;
}
