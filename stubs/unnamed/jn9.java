package unnamed;

/**
 * Stand-in for Guava's EmptyImmutableListMultimap holder: m is the empty multimap.
 */
public final class jn9 {
    public static final xn9 m = xn9.empty();

    private jn9() {
    }
}
