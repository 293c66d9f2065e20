// Stand-in for Mavericks' MavericksViewModel (Mavericks is not on the class path).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for Mavericks' MavericksViewModel: holds a state in a state flow and runs the
 * subscriptions of views to it, each until its lifecycle owner is destroyed.
 */
public class MvrxViewModel {
    public final CoroutineScope viewModelScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    private final MutableStateFlow<Object> state;
    private final Set<String> activeSubscriptions = new HashSet<>();

    public MvrxViewModel(Object initialState) {
        this.state = StateFlowKt.MutableStateFlow(initialState);
    }

    public Flow<Object> getStateFlow() {
        return state;
    }

    public Object getState() {
        return state.getValue();
    }

    public void setState(Object newState) {
        state.setValue(newState);
    }

    /**
     * Collects flow into action until the owner is destroyed (or the view model cleared). A
     * unique-only mode's id may be used by one active subscription only.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final SubscriptionJob resolveSubscription$mvrx_release(Flow<?> flow, LifecycleOwner lifecycleOwner, SubscriptionMode deliveryMode, Function2 action) {
        String id = deliveryMode != null && deliveryMode.uniqueOnly ? deliveryMode.subscriptionId : null;
        if (id != null && !activeSubscriptions.add(id)) {
            throw new IllegalStateException("Subscribing with a duplicate subscription id: " + id);
        }
        Job job = FlowKt.launchIn(FlowKt.onEach(flow, action), viewModelScope);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    job.cancel(null);
                    if (id != null) {
                        activeSubscriptions.remove(id);
                    }
                }
            });
        }
        return new SubscriptionJob(job);
    }

    /** Ends every subscription. */
    public void onCleared() {
        CoroutineScopeKt.cancel(viewModelScope, null);
        activeSubscriptions.clear();
    }
}
