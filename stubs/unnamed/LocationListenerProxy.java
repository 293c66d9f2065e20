package unnamed;

/**
 * Stand-in for Play services' location listener proxy (the callback binder it wraps).
 */
public class LocationListenerProxy {
    public Object callback;
}
