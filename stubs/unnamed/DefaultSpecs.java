package unnamed;

/**
 * Stand-in for Compose's default enter/exit animation spec (a spring).
 */
public final class DefaultSpecs {
    public static final Object fallback = EventReporter.springOf(7, null);

    private DefaultSpecs() {
    }
}
