package unnamed;

/**
 * Stand-in for the client library's default flags, read before a result is reported.
 */
public final class ClientDefaults {
    public static final int FLAGS = 0;

    private ClientDefaults() {
    }
}
