package unnamed;

/**
 * Stand-in for Glide's Options as an encoder takes them (unused by the stream encoder).
 */
public class EncodeOptions {
}
