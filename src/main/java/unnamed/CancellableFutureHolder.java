/*
 * Runs a Runnable as a Callable while the atomic reference holds the Future it was scheduled
 * under, so the task can be disposed. setFuture moves the reference from null to that future. call
 * later moves it to the first sentinel (finished), and dispose moves it to the second (disposed);
 * both are compared by identity. A future arriving after dispose is cancelled at once, and one
 * arriving after completion is ignored. The running thread is recorded so that a dispose from
 * inside the task does not interrupt it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableFutureHolder extends AtomicReference<Future<?>> implements Callable<Void>, io.reactivex.disposables.Disposable {
    public static final FutureTask disposedFuture;
    public static final FutureTask cancelledFuture;
    public Thread runner;
    public final Runnable runnable;

    static {
        Runnable emptyAction = Assertions.emptyRunnable;
        disposedFuture = new FutureTask<Object>(emptyAction, null);
        cancelledFuture = new FutureTask<Object>(emptyAction, null);
    }

    public CancellableFutureHolder(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future<?> future) {
        Future<?> shouldBeHeld;
        boolean threadNotTheSame;
        do {
            shouldBeHeld = (Future<?>) get();
            if (shouldBeHeld == disposedFuture) {
                return;
            }
            if (shouldBeHeld == cancelledFuture) {
                threadNotTheSame = this.runner != Thread.currentThread();
                future.cancel(threadNotTheSame);
                return;
            }
        } while (!compareAndSet(shouldBeHeld, future));
    }

    @Override
    public final Void call() {
        FutureTask finished = disposedFuture;
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            lazySet(finished);
            this.runner = null;
        } catch (Throwable throwable) {
            lazySet(finished);
            this.runner = null;
            throw throwable;
        }
        return null;
    }

    @Override
    public final void dispose() {
        Future<?> current = (Future<?>) get();
        if (current != disposedFuture) {
            FutureTask cancelled = cancelledFuture;
            // A null current means dispose came before setFuture; the stored sentinel makes that
            // later future be cancelled.
            if (current != cancelled && compareAndSet(current, cancelled) && current != null) {
                boolean interrupt = this.runner != Thread.currentThread();
                current.cancel(interrupt);
            }
        }
    }

    /** Disposed once the task has finished or a dispose request has been stored. */
    @Override
    public final boolean isDisposed() {
        Future<?> current = (Future<?>) get();
        return current == disposedFuture || current == cancelledFuture;
    }
}
