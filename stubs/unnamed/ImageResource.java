package unnamed;

/**
 * Stand-in for Glide's Resource as the merged transcoder passes it: a decoded image.
 */
public interface ImageResource {
}
