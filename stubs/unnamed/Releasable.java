package unnamed;

/**
 * Stand-in for a library resource that can be released.
 */
public interface Releasable {
    void release();
}
