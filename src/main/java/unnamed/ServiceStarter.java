/*
 * Runnable that acts on a measurement connection's service helper, with `type` choosing the
 * action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStarter
        implements Runnable {

    public final int type;
    public final MeasurementConnection serviceContext;

    public ServiceStarter(MeasurementConnection owner, int type) {
        this.type = type;
        this.serviceContext = owner;
    }

    @Override
    public final void run() {
        // Type 0 reports the fixed measurement service component, built from the host's context,
        // to the helper. Every other type clears the helper's remote service reference and then
        // starts a new connection, so the stale reference is dropped before connecting.
        switch (this.type) {
            case 0: {
                MeasurementServiceHelper helper = serviceContext.service;
                Context ctx = ((MeasurementHost) helper.host).context;
                MeasurementServiceHelper.notifyComponent(helper,
                        new ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            default: {
                MeasurementServiceHelper helper = serviceContext.service;
                helper.remoteService = null;
                helper.startConnection();
                return;
            }
        }
    }
}
