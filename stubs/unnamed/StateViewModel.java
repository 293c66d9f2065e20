package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for Mavericks' MavericksViewModel: its state flow and the subscription it resolves. */
public interface StateViewModel {
    StateStream getStateFlow();

    JobHandle resolveSubscription$mvrx_release(Object flow, LifecycleOwner owner, Object deliveryMode, SubscriptionAction action);
}
