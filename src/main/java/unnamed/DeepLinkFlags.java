/*
 * At class load, defines deep-link measurement flags against the measurement content URI and keeps
 * only the campaign referrer flag, which is off by default.
 */
package unnamed;

import android.net.Uri;

public final class DeepLinkFlags {
    public static final Flag DEEP_LINK_FLAG;

    static {
        Uri contentUri = MeasurementUris.contentUri();
        FlagBuilder flagBuilder = new FlagBuilder(contentUri, false, true);
        flagBuilder.booleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        flagBuilder.booleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        DEEP_LINK_FLAG = flagBuilder.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        // The returned flag is not kept, like the two flags built above.
        flagBuilder.longFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
