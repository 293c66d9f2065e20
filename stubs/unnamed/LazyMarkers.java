package unnamed;

/**
 * Stand-in for Kotlin's UNINITIALIZED_VALUE: the marker of a lazy value not yet computed.
 */
public final class LazyMarkers {
    public static final Object UNINITIALIZED = new Object();

    private LazyMarkers() {
    }
}
