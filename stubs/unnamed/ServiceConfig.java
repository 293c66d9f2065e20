package unnamed;

/**
 * Stand-in for a config that a ServiceBundle of the ads/analytics SDK holds (no members are called on it).
 */
public class ServiceConfig {
}
