package unnamed;

/**
 * Stand-in for the media library's ID3 frame base (ExoPlayer's Id3Frame role): one metadata
 * frame named by its frame id.
 */
public abstract class MediaFrame implements MetadataItem {
    public final String id;

    public MediaFrame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
