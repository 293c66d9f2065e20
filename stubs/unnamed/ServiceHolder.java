package unnamed;

/**
 * Stand-in for the holder of the ads measurement JavaScript session service.
 */
public class ServiceHolder {
    public Object service;
}
