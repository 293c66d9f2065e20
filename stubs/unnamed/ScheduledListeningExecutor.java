package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Guava's private MoreExecutors.ScheduledListeningDecorator: a ListeningExecutor
 * that can also schedule, on the wrapped scheduled service.
 */
public class ScheduledListeningExecutor extends ListeningExecutor implements ScheduledExecutorService {
    public final ScheduledExecutorService scheduledDelegate;

    public ScheduledListeningExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.scheduledDelegate = delegate;
    }

    /**
     * Each schedule method here returns the delegate's plain ScheduledFuture, unlike Guava's
     * decorator, whose schedule methods return a ListenableScheduledFuture.
     */
    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduledDelegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduledDelegate.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return scheduledDelegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduledDelegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
