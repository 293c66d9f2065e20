package unnamed;

/**
 * Stand-in for the media extractor's input (ExoPlayer's ExtractorInput role) that a
 * SeekableReader reads from. Nothing calls its members yet.
 */
public interface InputSource {
}
