package unnamed;

/**
 * Stand-in for the media library's metadata entry type (ExoPlayer's Metadata.Entry role): a
 * marker for one piece of stream metadata.
 */
public interface MetadataItem {
}
