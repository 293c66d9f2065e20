package unnamed;

/**
 * Stand-in for Tink's TinkFipsUtil: a() tells whether only FIPS-validated primitives may be used.
 * No FIPS mode exists here, so it is false.
 */
public final class g66 {
    private g66() {
    }

    public static boolean a() {
        return false;
    }
}
