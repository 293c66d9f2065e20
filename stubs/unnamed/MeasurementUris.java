package unnamed;

import android.net.Uri;

/**
 * Stand-in for the measurement SDK's flag source address (not on the class path): the content
 * URI under which the measurement flags are read.
 */
public final class MeasurementUris {
    private MeasurementUris() {
    }

    public static Uri contentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
