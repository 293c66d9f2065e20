package unnamed;

/**
 * Stand-in for an ads-SDK releasable known by its shrunk name (n releases it).
 */
public interface zi8 {
    void n();
}
