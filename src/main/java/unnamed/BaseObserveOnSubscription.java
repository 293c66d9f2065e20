package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The shared half of a Flowable observeOn stage (RxJava keeps its own one package-private): what
 * upstream sends goes into buffer, and one drain at a time on worker hands it downstream in the
 * subclass's runSync, runAsync or runBackfused, as far as downstream has requested. The int
 * counts the drain requests that are still to be served.
 */
public abstract class BaseObserveOnSubscription extends BasicIntQueueSubscription<Object>
        implements FlowableSubscriber<Object>, Runnable {
    /** Fusion modes, as in RxJava's QueueFuseable. */
    static final int NONE = 0;
    static final int SYNC = 1;
    static final int ASYNC = 2;

    public final DelayedExecutor2 worker;
    public final int prefetch;
    /** Three quarters of prefetch: that many items taken ask upstream for as many more. */
    public final int limit;
    public final AtomicLong requested = new AtomicLong();
    public Subscription upstream;
    public SimpleQueue buffer;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public int sourceMode;
    public long produced;
    /** Set when downstream polls this stage itself (it then only hears that items are ready). */
    public boolean outputFused;

    public BaseObserveOnSubscription(DelayedExecutor2 worker, int prefetch) {
        this.worker = worker;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
    }

    public abstract void runSync();

    public abstract void runAsync();

    public abstract void runBackfused();

    @Override
    public final void onNext(Object item) {
        if (done) {
            return;
        }
        if (sourceMode == ASYNC) {
            // A fused async source holds the item itself; only a drain is due.
            trySchedule();
            return;
        }
        if (!buffer.offer(item)) {
            upstream.cancel();
            error = new MissingBackpressureException("Queue is full?!");
            done = true;
        }
        trySchedule();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        error = t;
        done = true;
        trySchedule();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            trySchedule();
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);
            trySchedule();
        }
    }

    @Override
    public final void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        upstream.cancel();
        worker.dispose();
        // Only the side that would have drained clears the buffer.
        if (!outputFused && getAndIncrement() == 0) {
            buffer.clear();
        }
    }

    /** Starts a drain on worker unless one is already running; a running one goes round again. */
    final void trySchedule() {
        if (getAndIncrement() != 0) {
            return;
        }
        worker.executeNow(this);
    }

    @Override
    public final void run() {
        if (outputFused) {
            runBackfused();
        } else if (sourceMode == SYNC) {
            runSync();
        } else {
            runAsync();
        }
    }

    /**
     * True when the drain must stop: after a cancel (buffer dropped), or once upstream is done
     * and either failed (the error goes out at once) or has nothing left (completion goes out).
     */
    final boolean checkTerminated(boolean d, boolean empty, Subscriber downstream) {
        if (cancelled) {
            clear();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (e != null) {
                cancelled = true;
                clear();
                downstream.onError(e);
                worker.dispose();
                return true;
            }
            if (empty) {
                cancelled = true;
                downstream.onComplete();
                worker.dispose();
                return true;
            }
        }
        return false;
    }

    @Override
    public final int requestFusion(int requestedMode) {
        if ((requestedMode & ASYNC) != 0) {
            outputFused = true;
            return ASYNC;
        }
        return NONE;
    }

    @Override
    public final void clear() {
        buffer.clear();
    }

    @Override
    public final boolean isEmpty() {
        return buffer.isEmpty();
    }
}
