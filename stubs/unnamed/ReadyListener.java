package unnamed;

/**
 * Stand-in for the Maps SDK's internal "on map ready" binder callback: hands over the remote map
 * handle once the map exists.
 */
public interface ReadyListener {
    void onResult(RemoteHandle remoteHandle);
}
