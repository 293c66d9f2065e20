package unnamed;

/**
 * Stand-in for Compose foundation's pager state (Compose is not on the class path).
 */
public final class Pager {
}
