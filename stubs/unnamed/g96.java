package unnamed;

/**
 * Stand-in for a media library source interface known by its shrunk name.
 */
public interface g96 {
}
