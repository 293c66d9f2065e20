package unnamed;

import android.content.ComponentName;

/**
 * Stand-in for the analytics SDK's service-connection helper. No measurement service exists here:
 * starting a connection connects nothing, and a component notice is only recorded.
 */
public class MeasurementServiceHelper {
    public Object host;
    public Object remoteService;
    public ComponentName lastComponent;

    public void startConnection() {
        remoteService = null;
    }

    public static void notifyComponent(MeasurementServiceHelper helper, ComponentName component) {
        helper.lastComponent = component;
    }
}
