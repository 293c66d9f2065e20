package unnamed;

/**
 * Stand-in for a Tink keyset internal (keyset, key, key template or key id helper) that the merged classes reach under this name; only the members they call.
 */
public class TaskClient {
    /**
     * The ads SDK's task-client role of this name: starts a task and hands back its future. No ad
     * service exists here, so the future fails at once.
     */
    public ResultFuture create() {
        ResultFuture future = new ResultFuture();
        future.completeExceptionally(new IllegalStateException("no ad service"));
        return future;
    }
}
