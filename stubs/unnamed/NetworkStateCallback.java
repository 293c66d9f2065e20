package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Stand-in for a library's default-network callback (a connectivity monitor): keeps whether a
 * network is available, for the watcher it was registered for.
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object watcher;
    public volatile boolean connected;

    public NetworkStateCallback(int kind, Object watcher) {
        this.kind = kind;
        this.watcher = watcher;
    }

    @Override
    public void onAvailable(Network network) {
        connected = true;
    }

    @Override
    public void onLost(Network network) {
        connected = false;
    }
}
