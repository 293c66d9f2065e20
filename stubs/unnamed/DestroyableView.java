package unnamed;

/**
 * Stand-in for the ads SDK's view (its ad web view) that must be destroyed once it is removed.
 */
public interface DestroyableView {
    void destroy();
}
