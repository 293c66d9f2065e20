package unnamed;

/**
 * Stand-in for the Compose lazy-layout scope whose item keys a key lambda reads.
 */
public class ItemOwner {
}
