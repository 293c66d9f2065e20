package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the concurrent-futures AbstractFuture that WorkManager hands back: done once a value or an error is set.
 */
public class PendingFuture extends CompletableFuture<Object> {
}
