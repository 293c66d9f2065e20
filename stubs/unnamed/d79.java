package unnamed;

/**
 * Stand-in for Glide's MultiModelLoaderFactory under its obfuscated name: the factory of all
 * loaders handed to a gx3. Nothing calls members of it.
 */
public class d79 {
}
