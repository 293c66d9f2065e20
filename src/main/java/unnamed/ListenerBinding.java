/*
 * Registers the observer on the lifecycle as soon as it is built and keeps both as fields.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ListenerBinding {
    public final Lifecycle lifecycleHost;
    public LifecycleEventObserver binder;

    public ListenerBinding(Lifecycle host, LifecycleEventObserver bind){
        lifecycleHost = host;
        binder = bind;
        host.addObserver(bind);
    }
}
