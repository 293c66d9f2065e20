package unnamed;

/**
 * Stand-in for a Compose vector default (not on the class path) that a VectorGroup reads when it
 * is made; its value is not used further.
 */
public final class VectorDefaults {
    public static final int DEFAULT_VALUE = 0;

    private VectorDefaults() {
    }
}
