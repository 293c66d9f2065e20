package unnamed;

/**
 * Stand-in for the Compose runtime's composableLambdaInstance(block, key, tracked): wraps the
 * block, keyed by its source key, in a ContentLambda.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static ContentLambda composableLambdaInstance(z72 block, int key, boolean tracked) {
        return new ContentLambda(block, Integer.valueOf(key));
    }
}
