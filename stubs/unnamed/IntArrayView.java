package unnamed;

/**
 * Stand-in for an ExoPlayer extractor internal (input reader or brand list) that the merged classes reach under this name; only the members they call.
 */
public class IntArrayView {
    public static Object EMPTY;

    public IntArrayView(int p0, int[] p1) {
    }

    public int length;

    public <T> T get(int p0) {
        return null;
    }
}
