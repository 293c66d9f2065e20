package unnamed;

/**
 * Stand-in for the ads SDK's lifecycle listener type that its bindings provide (onStart, onStop,
 * onDestroy), the same shape as Glide's LifecycleListener, which it extends.
 */
public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
}
