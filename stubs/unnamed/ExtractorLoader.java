package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory default extractor order.
 */
public final class ExtractorLoader {
    public static final int[] ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20};

    private ExtractorLoader() {
    }
}
