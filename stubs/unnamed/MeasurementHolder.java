package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's holder of the privacy-sandbox measurement client (not on the class
 * path) that AdUrlProcessor asks for the measurement status: the context it is made from and the
 * client last obtained.
 */
public final class MeasurementHolder {
    public final Context context;
    public MeasurementClient client;

    public MeasurementHolder(Context context) {
        this.context = context;
    }
}
