package unnamed;

/**
 * Stand-in for ExoPlayer's Bundleable: an object that can be rebuilt from a Bundle by its
 * CREATOR.
 */
public interface BundleSerializable {
}
