package unnamed;

/**
 * Stand-in for the ads SDK's signal client options.
 */
public class ClientOptions {
}
