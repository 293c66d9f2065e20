package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Guava's private MoreExecutors.ListeningDecorator: an ExecutorService whose submit
 * returns ListenableFutures, running everything on the wrapped service.
 */
public class ListeningExecutor extends AbstractListeningExecutorService {
    public final ExecutorService delegate;

    public ListeningExecutor(ExecutorService delegate) {
        // No null check here, unlike Guava's ListeningDecorator, which rejects a null delegate at
        // construction; this stub fails only when the delegate is first used.
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
