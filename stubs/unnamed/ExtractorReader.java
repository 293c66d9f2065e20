package unnamed;

/**
 * Stand-in for an ExoPlayer extractor internal (input reader or brand list) that the merged classes reach under this name; only the members they call.
 */
public class ExtractorReader {
    public <T> T readFully(int p0, int p1, boolean p2, Object p3) {
        return null;
    }
}
