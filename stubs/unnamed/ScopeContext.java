package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the coroutine scope of a running frame loop: its context.
 */
public interface ScopeContext {
    CoroutineContext coroutineContext();
}
