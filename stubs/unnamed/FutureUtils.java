package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's Futures helpers under the merged classes' name (transform, submit,
 * catching, immediate, failed).
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static com.google.common.util.concurrent.ListenableFuture transform(
            com.google.common.util.concurrent.ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    /** A future that falls back to fallback's value when input fails with exceptionType. */
    public static com.google.common.util.concurrent.ListenableFuture catching(
            com.google.common.util.concurrent.ListenableFuture input, Class exceptionType, Function fallback, Executor executor) {
        return Futures.catching(input, exceptionType, fallback, executor);
    }

    /** A future that already holds value. */
    public static com.google.common.util.concurrent.ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    /** A future that has already failed with error. */
    public static com.google.common.util.concurrent.ListenableFuture failed(Throwable error) {
        return Futures.immediateFailedFuture(error);
    }

    /** Runs task (a Callable or a Runnable) on executor; the future holds its result. */
    public static com.google.common.util.concurrent.ListenableFuture submit(Object task, Executor executor) {
        ListenableFutureTask future = task instanceof Callable
                ? ListenableFutureTask.create((Callable) task)
                : ListenableFutureTask.create((Runnable) task, null);
        executor.execute(future);
        return future;
    }
}
