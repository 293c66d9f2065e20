package unnamed;

/** Stand-in for Compose's Composer.Companion.Empty marker of a not-yet-remembered slot. */
public final class ComposeSentinels {
    public static final Object EMPTY = rn0.EMPTY;

    private ComposeSentinels() {
    }
}
