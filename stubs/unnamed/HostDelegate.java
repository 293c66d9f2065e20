package unnamed;

/** Stand-in for GMS DeferredLifecycleHelper's LifecycleDelegate (the created map/view delegate). */
public interface HostDelegate {
}
