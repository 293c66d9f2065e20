package unnamed;

/**
 * Stand-in for Compose UI's composition-local keys that the NavHost reads.
 */
public final class CompositionLocals {
    public static final Object LIFECYCLE_OWNER = new Object();
    /** LocalDensity: the DensityInfo of the screen. */
    public static final Object DENSITY = new Object();
    /** LocalLayoutDirection: the LayoutDirectionInfo of the screen. */
    public static final Object LAYOUT_DIRECTION = new Object();

    private CompositionLocals() {
    }
}
