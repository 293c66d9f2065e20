package unnamed;

/**
 * Stand-in for a resource a TaskHost releases when it stops.
 */
public interface ReleasableResource {
    void release();
}
