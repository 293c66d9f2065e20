package unnamed;

/**
 * Stand-in for an object that holds a HostConfig.
 */
public interface ConfigHost {
    HostConfig getConfig();
}
