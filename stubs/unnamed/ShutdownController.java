package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the scope owner whose shutdown the merged lambda completes: its lock, the cause it
 * closed with and its state flow.
 */
public class ShutdownController {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
