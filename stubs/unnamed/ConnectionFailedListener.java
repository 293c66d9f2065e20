package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Google Play services client's OnConnectionFailedListener as the merged classes
 * implement it: told of the failed connection's result.
 */
public interface ConnectionFailedListener {
    void onEvent(ConnectionResult result);
}
