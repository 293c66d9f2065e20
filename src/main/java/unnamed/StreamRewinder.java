package unnamed;

/**
 * Glide's DataRewinder shape: rewinds a stream to its mark and hands it back (resetAndGet), and
 * releases it (cleanup).
 */
public interface StreamRewinder {
    Object resetAndGet();

    void cleanup();
}
