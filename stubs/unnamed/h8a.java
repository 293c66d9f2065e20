package unnamed;

/**
 * Stand-in for protobuf-lite's Parser under the obfuscated name the merged messages use.
 */
public interface h8a {
}
