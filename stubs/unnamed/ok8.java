package unnamed;

/**
 * Stand-in for Compose's Modifier.Node (not on the class path) under its obfuscated name: the base
 * of a modifier element's node.
 */
public abstract class ok8 {
}
