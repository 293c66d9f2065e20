/*
 * Defines one measurement flag, off by default, read through the measurement content URI.
 */
package unnamed;

import android.net.Uri;

public final class UpdateFlags {
    public static final Flag UPDATE_WITH_ANALYTICS_FLAG;

    static {
        Uri contentUri = MeasurementUris.contentUri();
        UPDATE_WITH_ANALYTICS_FLAG = new FlagBuilder(contentUri, false, true).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
