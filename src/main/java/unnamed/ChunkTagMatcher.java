package unnamed;

/**
 * Says whether an ID3 frame with the given four tag characters is wanted (ExoPlayer's
 * Id3Decoder.FramePredicate shape); version is the ID3 major version.
 */
public interface ChunkTagMatcher {
    boolean matchesChunkTag(int version, int id0, int id1, int id2, int id3);
}
