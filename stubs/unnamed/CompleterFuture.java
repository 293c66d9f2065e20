package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture (package-private): the
 * future handed to the caller; a cancel is passed on to its completer's cancellation listeners.
 */
public final class CompleterFuture implements ListenableFuture<Object> {
    /**
     * Held strongly here, while the androidx future keeps only a weak reference to its completer.
     */
    public final FutureCompleter completer;
    public final ResolvableResult delegate = new ResolvableResult();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        ResolvableResult listeners = completer.resultFuture;
        if (cancelled && listeners != null) {
            listeners.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return "CompleterFuture[tag=" + completer.tag + ", " + delegate + "]";
    }
}
