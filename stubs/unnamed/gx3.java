package unnamed;

/**
 * Stand-in for Glide's ModelLoaderFactory under the obfuscated name the merged loader factories
 * use (their loaders are not on the class path): a builds the loader, given the factory of all
 * loaders (d79).
 */
public interface gx3 {
    fx3 a(d79 factories);
}
