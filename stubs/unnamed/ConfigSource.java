package unnamed;

/**
 * Stand-in for the dependency-injection provider of an SDK's configuration (a javax.inject
 * Provider, as ValueProvider): supplies the configuration object when asked.
 */
public interface ConfigSource extends ValueProvider {
}
