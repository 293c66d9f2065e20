package unnamed;

/**
 * Stand-in for the dependency-injection Provider interface (javax.inject.Provider, which is not on
 * the app's compile class path) of the ads SDK's generated wiring: a source of one value.
 */
public interface ValueProvider {
    Object get();
}
