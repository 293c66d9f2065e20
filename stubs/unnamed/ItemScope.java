package unnamed;

/**
 * Stand-in for Compose's LazyItemScope (not on the class path) that an item's content runs in.
 * Nothing reads members of it here.
 */
public class ItemScope {
}
