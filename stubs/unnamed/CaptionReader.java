package unnamed;

/**
 * Stand-in for ExoPlayer's SEI reader (its track outputs).
 */
public class CaptionReader {
    public Object outputs;
}
