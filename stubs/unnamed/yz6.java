package unnamed;

/**
 * Stand-in for a Play services precondition helper known by its shrunk name: q rethrows.
 */
public final class yz6 {
    private yz6() {
    }

    public static void q(Throwable e) {
        throw new IllegalStateException(e);
    }
}
