package unnamed;

/**
 * Stand-in for ExoPlayer's internal progressive extractor holder: the chosen extractor and the
 * input it reads.
 */
public class ExtractorHolder {
    public Object extractor;
    public Object input;
}
