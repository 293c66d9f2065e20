package unnamed;

/**
 * Stand-in for the factory that a ServiceBundle of the ads/analytics SDK holds (no members are called on it).
 */
public class ServiceFactory {
}
