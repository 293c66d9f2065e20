package unnamed;

/**
 * Stand-in for a kotlinx scope key (the outer key of a two-level cache).
 */
public class ScopeKey {
}
