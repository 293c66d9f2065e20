package unnamed;

/**
 * Stand-in for the ads SDK's signal client configuration.
 */
public class ClientConfig {
}
