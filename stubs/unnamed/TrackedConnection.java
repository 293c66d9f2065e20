package unnamed;

import android.content.ServiceConnection;

/**
 * Stand-in for Play services' internal service connection type that the connection tracker binds
 * and unbinds directly, without recording it.
 */
public abstract class TrackedConnection implements ServiceConnection {
}
