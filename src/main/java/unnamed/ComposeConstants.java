/*
 * Holds one shared composable lambda, built once at class load from the singleton content.
 */
package unnamed;

public abstract class ComposeConstants {
    public static final ContentLambda COMPOSABLE_LAMBDA;

    static {
        COMPOSABLE_LAMBDA = ComposeRuntime.composableLambdaInstance(ComposableSingletons.content, -1741544742, false);
    }
}
