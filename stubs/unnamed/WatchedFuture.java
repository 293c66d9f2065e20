package unnamed;

import java.util.concurrent.Future;

/**
 * Stand-in for Guava's ListenableFuture as the merged callback runner sees it.
 */
public interface WatchedFuture extends Future {
}
