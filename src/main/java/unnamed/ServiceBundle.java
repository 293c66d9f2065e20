/*
 * Groups a service factory, store, context and scheduler given at construction. The two configs
 * are not set by the constructor and start null until assigned.
 */
package unnamed;

import android.content.Context;

public final class ServiceBundle {

    public final ServiceFactory factory;
    public final ServiceStore store;
    public ServiceConfig primaryConfig;
    public ServiceConfig secondaryConfig;
    public final Context context;
    public final ServiceScheduler scheduler;

    public ServiceBundle(ServiceFactory factory, ServiceStore store, Context context, ServiceScheduler scheduler){
        this.factory = factory;
        this.store = store;
        this.context = context;
        this.scheduler = scheduler;
    }

}
