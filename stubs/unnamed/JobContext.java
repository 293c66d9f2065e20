package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the coroutine context a job runs in (ChannelJob, CancellableJob): a
 * kotlin.coroutines CoroutineContext.
 */
public interface JobContext extends CoroutineContext {
}
