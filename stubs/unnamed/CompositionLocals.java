package unnamed;

/**
 * Stand-in for Compose UI's composition-local keys that the NavHost reads.
 */
public final class CompositionLocals {
    public static final Object LIFECYCLE_OWNER = new Object();

    private CompositionLocals() {
    }
}
