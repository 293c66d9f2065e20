package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    /** Runs the callable on this executor; the future gets its value or its failure. */
    default ResultFuture submitCallable(Callable callable) {
        ResultFuture future = new ResultFuture();
        execute(() -> {
            try {
                future.complete(callable.call());
            } catch (Throwable failure) {
                future.completeExceptionally(failure);
            }
        });
        return future;
    }

    /** Runs the task on this executor; the future is done (with no value) when it has run. */
    default ResultFuture submit(Runnable task) {
        return submitCallable(() -> {
            task.run();
            return null;
        });
    }
}
