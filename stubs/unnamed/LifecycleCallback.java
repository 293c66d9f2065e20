package unnamed;

/**
 * Stand-in for the ads SDK's listener told of an ad lifecycle step.
 */
public interface LifecycleCallback {
    void onLifecycle();
}
