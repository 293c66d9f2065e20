package unnamed;

/**
 * Stand-in for the request that a Google SDK's DispatchRunnable hands to the remote service (not
 * on the class path). Nothing reads members of it here.
 */
public class RequestHolder {
}
