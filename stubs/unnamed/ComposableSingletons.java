package unnamed;

/**
 * Stand-in for the Kotlin compiler's ComposableSingletons holder of a screen's composable lambda.
 * Compose is not on the class path, so its content composes nothing.
 */
public final class ComposableSingletons {
    private ComposableSingletons() {
    }

    public static final z72 content = (composer, changed) -> kotlin.Unit.INSTANCE;
}
