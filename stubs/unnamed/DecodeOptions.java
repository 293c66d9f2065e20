package unnamed;

/**
 * Stand-in for Glide's Options as the merged transcoder takes them (unused by it).
 */
public class DecodeOptions {
}
