package unnamed;

/**
 * Stand-in for a library resource releaser (releases the object it is given).
 */
public interface Releaser {
    void release(Object resource);
}
