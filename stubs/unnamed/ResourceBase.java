package unnamed;

/**
 * Stand-in for the library base class of CloseableResource, with the shared companion instance
 * that the subclass's static initializer forces to load.
 */
public abstract class ResourceBase {
    public static final Object shared = new Object();
}
