package unnamed;

/**
 * Stand-in for ExoPlayer's internal media extractor as the holder releases it.
 */
public interface StreamExtractor {
    void release();
}
