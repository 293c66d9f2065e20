package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleObserverBinder extends LifecycleHook {
    void observe(LifecycleOwner lifecycleOwner, LifecycleChange change);
}
