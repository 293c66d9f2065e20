package unnamed;

/**
 * Stand-in for a GMS remote listener interface.
 */
public interface RemoteListener {
}
