package unnamed;

/**
 * Whether an algorithm may be used under the FIPS setting. The app does not restrict itself to
 * FIPS, and has no BoringCrypto module.
 */
public final class FipsStatus {
    /** Set when only FIPS-validated algorithms may be used. */
    public static volatile boolean onlyFips = false;

    private FipsStatus() {
    }

    /**
     * kind 1: the algorithm is not FIPS-validated; kind 2: it needs the BoringCrypto module.
     */
    public static boolean isCompatible(int kind) {
        if (!onlyFips) {
            return true;
        }
        // Under FIPS only algorithms backed by BoringCrypto would pass, and it is not available.
        return false;
    }
}
