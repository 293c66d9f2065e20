/*
 * Wraps a FlowCollectorRegistry created for the given owner and forwards each subscription to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubscriptionHolder {
    public final FlowCollectorRegistry collector;

    public SubscriptionHolder(ScopeOwner owner) {
        this.collector = new FlowCollectorRegistry(owner);
    }

    public final void subscribe(DataFlow flow, Function1 function1, ResultSupplier softScoper) {
        // The getClass calls make a null flow or function fail with a NullPointerException before
        // anything is registered.
        flow.getClass();
        function1.getClass();
        this.collector.collect(flow, function1, softScoper);
    }
}
