package unnamed;

/**
 * Stand-in for ExoPlayer's MediaLoadData: the track type and format that a load was for.
 */
public final class LoadData {
    public int trackType;
    public Object trackFormat;
}
