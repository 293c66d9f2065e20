package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the privacy-sandbox measurement API's futures client (androidx.privacysandbox, not
 * on the class path). That API is not present here, so from() finds no client, as on a device
 * without it.
 */
public abstract class MeasurementClient {
    public static MeasurementClient from(Context context) {
        return null;
    }

    /** The measurement API's status. */
    public abstract ListenableFuture fetchStatus();
}
