package unnamed;

/**
 * Stand-in for Glide's ModelLoader under the obfuscated name that gx3 builds. Nothing calls
 * members of it.
 */
public interface fx3 {
}
