package unnamed;

/**
 * Stand-in for the ads SDK's compact-set helper constant read before a singleton set is made.
 */
public final class CompactSet {
    public static final int MARKER = 1;

    private CompactSet() {
    }
}
