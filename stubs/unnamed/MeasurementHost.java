package unnamed;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's host object that holds the app context.
 */
public class MeasurementHost {
    public final Context context;

    public MeasurementHost(Context context) {
        this.context = context;
    }
}
