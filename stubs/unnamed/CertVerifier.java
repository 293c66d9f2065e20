package unnamed;

/**
 * Stand-in for Play services' check that a package is signed with a known Google certificate
 * (not on the class path). No certificate list exists here, so no package passes: the answer
 * always refuses.
 */
public final class CertVerifier {
    private CertVerifier() {
    }

    /** The answer of a check: allowed is whether the package's certificate was accepted. */
    public static final class Result {
        public final boolean allowed;

        Result(boolean allowed) {
            this.allowed = allowed;
        }
    }

    public static Result verify(String packageName, PackageSignature signature, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        return new Result(false);
    }
}
