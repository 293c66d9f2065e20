/*
 * Subscription that emits one fixed value. Its int state is 0 before emission, 1 once the value is
 * emitted or consumed, and 2 after cancel. Both the request path and the fused poll path move the
 * state away from 0, so a later request or poll emits nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ValueSubscription extends AtomicInteger implements FusableSubscription {
    public final org.reactivestreams.Subscriber actual;
    public final Object value;

    public ValueSubscription(org.reactivestreams.Subscriber actual, Object value) {
        this.actual = actual;
        this.value = value;
    }

    @Override
    public final void request(long n) {
        // The compare-and-set lets only the first valid request emit; onComplete is skipped if
        // cancel ran during onNext.
        if (io.reactivex.internal.subscriptions.SubscriptionHelper.validate(n) && compareAndSet(0, 1)) {
            Object v = value;
            org.reactivestreams.Subscriber a = actual;

            a.onNext(v);
            if (get() != 2) {
                a.onComplete();
            }
        }
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override
    public final Object poll() {
        if (get() == 0) {
            lazySet(1);
            return value;
        }
        return null;
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants only the synchronous fusion bit: a request for mode 3 returns 1, and a request
        // for 2 returns 0.
        return mode & 1;
    }

}
