package unnamed;

/**
 * Stand-in for the loader library's dump of a running loader, which this build cannot print.
 */
public final class DumpSupport {
    private DumpSupport() {
    }

    public static void fail() {
        throw new UnsupportedOperationException("dumping a running loader is not supported");
    }
}
