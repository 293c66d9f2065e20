package unnamed;

/**
 * Stand-in for Compose's Modifier.Node (not on the class path): the base of a modifier's node in
 * the layout tree.
 */
public abstract class ModifierNodeBase {
}
