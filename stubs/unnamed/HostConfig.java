package unnamed;

/**
 * Stand-in for the configuration object a config host hands out.
 */
public class HostConfig {
}
