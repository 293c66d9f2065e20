/*
 * Sends coroutine blocks to the shared Default scheduler, and prints itself as Dispatchers.IO.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DispatcherHolder.Default.scheduler.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Same call as dispatch except that the last flag is true for yields.
        DispatcherHolder.Default.scheduler.dispatch(block, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        AtomicHelper.checkParallelism(parallelism);
        // A limit at or above IO_PARALLELISM narrows nothing, so the dispatcher itself is
        // returned; smaller limits, after validation, get the superclass's limited view.
        if (parallelism >= Defaults.IO_PARALLELISM) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
