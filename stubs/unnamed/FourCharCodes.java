package unnamed;

/**
 * Stand-in for an ExoPlayer extractor internal (input reader or brand list) that the merged classes reach under this name; only the members they call.
 */
public class FourCharCodes {
    public static <T> T format(int p0) {
        return null;
    }
}
