package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for Mavericks' MavericksView (com.airbnb.mvrx): a view with an id for its view models
 * and the lifecycle owner its subscriptions follow.
 */
public interface MvrxView {
    String getMvrxViewId();

    LifecycleOwner getSubscriptionLifecycleOwner();
}
