package unnamed;

/** Stand-in for kotlin's NoWhenBranchMatchedException thrower. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new IllegalStateException("No when branch matched");
    }
}
