package unnamed;

/**
 * Stand-in for a subscription handle that can be disposed (Rx's Disposable as the merged classes
 * see it).
 */
public interface DisposableHandle {
    void dispose();
}
