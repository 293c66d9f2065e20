package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for the AbstractFuture of androidx.concurrent (Guava's design): the future's value
 * slot (a pending setter, the result, or a FailedFuture), the atomic helper that swaps it, and
 * completion that wakes the threads waiting on it.
 */
public class FutureBase {
    /** The value standing for a null result. */
    public static final Object NULL = new Object();

    public static final Atomics atomics = new Atomics();

    public volatile Object value;

    /** The value that future completed with, in the form the value slot holds it. */
    public static Object getValueOf(ListenableFuture<?> future) {
        if (future.isCancelled()) {
            return new FailedFuture(new CancellationException("cancelled"));
        }
        try {
            Object result = Uninterruptibles.getUninterruptibly(future);
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new FailedFuture(e.getCause());
        } catch (RuntimeException | Error e) {
            return new FailedFuture(e);
        }
    }

    /** Wakes every thread waiting on the future once its value is set. */
    public static void complete(FutureBase future, boolean callInterruptTask) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** The compare-and-set operations on a future's value and a waiter's thread. */
    public static final class Atomics {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }

        public void setThread(QueueNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
