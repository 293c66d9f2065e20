package unnamed;

/**
 * Stand-in for the request that a config lambda receives and only null-checks.
 */
public class ConfigRequest {
}
