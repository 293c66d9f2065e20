package unnamed;

/**
 * Stand-in for the seek data of ExoPlayer's FLAC reading (the stream's FlacStreamMetadata, its
 * total sample count and the byte range of its audio frames), as ProgressiveSeekMap reads it.
 */
public final class SeekSource {
    /** The stream's FlacStreamMetadata. */
    public Object streamInfo;
    public long totalSamples;
    public long firstPosition;
    public long endPosition;
}
