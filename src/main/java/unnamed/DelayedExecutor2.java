/*
 * Gives a delay-based scheduler an immediate form: subclasses supply scheduleAfter, and executeNow
 * routes through it with a delay of zero.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DelayedExecutor2 implements io.reactivex.disposables.Disposable
{
    public abstract io.reactivex.disposables.Disposable scheduleAfter(final Runnable runnable, final long delay, final TimeUnit unit);
    
    public void executeNow(final Runnable runnable) {
        // The Disposable returned by scheduleAfter is discarded, so a run started this way cannot
        // be cancelled here.
        this.scheduleAfter(runnable, 0L, TimeUnit.NANOSECONDS);
    }
}
