/*
 * Lifecycle observer with one callback that takes the owner and a lifecycle event.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleObserverBinder extends androidx.lifecycle.LifecycleObserver {
    void observe(LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event change);
}
