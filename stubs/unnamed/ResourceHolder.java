package unnamed;

/**
 * Stand-in for the holder of a TaskHost's current resource and its attachment.
 */
public class ResourceHolder {
    public Object resource;
    public Object attachment;
}
