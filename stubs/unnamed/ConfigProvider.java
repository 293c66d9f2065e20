package unnamed;

/**
 * Stand-in for the ads SDK's generated provider of its configuration: a ValueProvider whose value
 * is the config.
 */
public interface ConfigProvider extends ValueProvider {
}
