/*
 * Completes its future and, on success, drops its references; unlike androidx's Completer, it has
 * no finalizer that fails a still-pending future when the completer is garbage-collected.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (its fields are
 * package-private): completes the CompleterFuture it belongs to.
 */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    /** Completed when the future is cancelled; runs the cancellation listeners. */
    public ResolvableResult resultFuture;
    public ResolvableResult cancellationFuture;
    public boolean attemptedSetting;

    public boolean set(Object value) {
        attemptedSetting = true;
        CompleterFuture f = future;
        boolean done = f != null && f.delegate.set(value);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setException(Throwable t) {
        attemptedSetting = true;
        CompleterFuture f = future;
        boolean done = f != null && f.delegate.setException(t);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setCancelled() {
        attemptedSetting = true;
        CompleterFuture f = future;
        boolean done = f != null && f.delegate.cancel(true);
        if (done) {
            clear();
        }
        return done;
    }

    /** Runs listener when the future is cancelled. */
    public void addCancelListener(Runnable listener) {
        addCancellationListener(listener, Runnable::run);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        ResolvableResult cancelled = resultFuture;
        if (cancelled != null) {
            cancelled.addListener(listener, executor);
        }
    }

    private void clear() {
        tag = null;
        future = null;
        resultFuture = null;
        cancellationFuture = null;
    }
}
