/*
 * Buffers items from an upstream Subscription and replays them to a downstream Subscriber from
 * three drain loops and a poll method. onSubscribe chooses the buffer: the upstream's own queue
 * when it accepts synchronous or asynchronous fusion, otherwise a fresh SpscArrayQueue. It also
 * sets sourceMode and, for non-synchronous modes, requests prefetch items. The drains share the
 * requested counter, the produced count, done, error and cancelled, and they use this object's own
 * atomic integer as a missed-work counter. A drain keeps looping until that counter drops back to
 * zero, so a signal arriving during a drain is never lost.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

// Delivers queued items to the downstream on the worker, supporting fused sources.
public final class FusedQueueSubscription extends BaseObserveOnSubscription
{

	/**
	 * The downstream consumer, despite the field name; every drain and terminal signal goes to it.
	 */
	public final Subscriber queue;

	public FusedQueueSubscription(final Subscriber queue, final DelayedExecutor2 worker, final int prefetch){
		super(worker, prefetch);
		this.queue = queue;
	}

	@Override
	public final void onSubscribe(final Subscription subscription) {
		// validate rejects a second subscription, so the buffer and mode are set only once.
		if (SubscriptionHelper.validate(this.upstream, subscription)) {

			this.upstream = subscription;
			if (subscription instanceof QueueSubscription) {

				final QueueSubscription fused = (QueueSubscription)subscription;
				// Asks for any fusion mode plus the boundary flag (QueueFuseable ANY | BOUNDARY);
				// the return value is the mode the upstream granted.
				final int mode = fused.requestFusion(7);

				// synchronous fusion
				if (mode == 1) {
					this.sourceMode = 1;
					this.buffer = fused;
					// In synchronous mode the fused queue already holds every item the source will
					// produce, so done is set at once and no request is ever sent upstream.
					this.done = true;
					// The buffer is stored before the downstream sees onSubscribe, because a
					// downstream request can start a drain that reads the buffer straight away.
					this.queue.onSubscribe(this);
					return;
				}

				// asynchronous fusion
				if (mode == 2) {
					this.sourceMode = 2;
					this.buffer = fused;
					this.queue.onSubscribe(this);
					// Asynchronous fusion still needs demand, so prefetch items are requested
					// after the downstream is subscribed.
					subscription.request(this.prefetch);
					return;
				}
			}

			// Without fusion, items from onNext go into a single-producer single-consumer array
			// queue sized to prefetch.
			final SpscArrayQueue arrayQueue = new SpscArrayQueue(this.prefetch);
			this.buffer = arrayQueue;
			this.queue.onSubscribe(this);
			subscription.request(this.prefetch);
		}
	}

	@Override
	public final void runSync() {
        final Subscriber queue = this.queue;
        final SimpleQueue q = this.buffer;
        // produced carries the count of emitted items not yet replenished from one drain pass to
        // the next.
        long emitted = this.produced;
        int missed = 1;

        while (true) {
            long r = this.requested.get();
            while (emitted != r) {
                // done is read before polling, so an empty poll with d true means no further item
                // can arrive.
                final boolean d = this.done;
                Object poll;
                try {
                    poll = q.poll();
                }
                catch (final Throwable t) {
                    // Fatal errors propagate; for any other failure the upstream is cancelled, the
                    // buffer cleared and the error delivered once before the worker is released.
                    AppUtils.rethrowFatal(t);
                    this.cancelled = true;
                    this.upstream.cancel();
                    q.clear();
                    queue.onError(t);
                    super.worker.dispose();
                    return;
                }
                final boolean empty = poll == null;
                // checkTerminated sees both the done flag and whether this poll was empty; a true
                // result means the drain must stop at once.
                if (this.checkTerminated(d, empty, queue)) {
                    return;
                }
                if (empty) {
                    break;
                }
                queue.onNext(poll);
                ++emitted;
                // Replenish the upstream once a batch of items has been consumed
                if (emitted == this.limit) {
                    // Once limit items have gone out, a bounded request is lowered by that many
                    // and the same number is requested again. For example, with limit 96, after 96
                    // items requested drops by 96 and upstream.request(96) follows.
                    if (r != Long.MAX_VALUE) {
                        r = this.requested.addAndGet(-emitted);
                    }
                    this.upstream.request(emitted);
                    emitted = 0L;
                }
            }
            // With demand used up, a finished and empty queue can still end the stream before new
            // demand arrives.
            if (emitted == r && this.checkTerminated(this.done, q.isEmpty(), queue)) {
                return;
            }
            final int value = this.get();
            // If no new drain signal came during this pass, the pass is acknowledged; otherwise
            // missed is updated and the loop runs again without acknowledging.
            if (missed == value) {
                this.produced = emitted;
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
                continue;
                }
            else {
                missed = value;
            }
        }
    }

	/**
	 * Never reads the buffer; it sends onNext(null) as a wake-up signal to the downstream, which
	 * then pulls items itself through poll.
	 */
	@Override
	public final void runBackfused() {
        int missed = 1;
        while (!this.cancelled) {
            final boolean d = this.done;
            this.queue.onNext(null);
            // Terminal signals go out only after the wake-up above, so the downstream is nudged to
            // drain any remaining items before the error or completion arrives.
            if (d) {
                this.cancelled = true;
                final Throwable error = this.error;
                final Subscriber queue = this.queue;
                if (error != null) {
                    queue.onError(error);
                }
                else {
                    queue.onComplete();
                }
                super.worker.dispose();
                return;
            }
            missed = this.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

	@Override
	public final void runAsync() {
        final Subscriber queue = this.queue;
        final SimpleQueue q = this.buffer;
        long emitted = this.produced;
        int missed = 1;
        while (true) {
            final long r = this.requested.get();

            // Here the buffer is treated as complete: an empty poll means the stream has ended,
            // not that items are still on the way.
            while (emitted != r) {
                Object poll;
                try {
                    poll = q.poll();
                }
                catch (final Throwable t) {
                    AppUtils.rethrowFatal(t);
                    this.cancelled = true;
                    this.upstream.cancel();
                    queue.onError(t);
                    this.worker.dispose();
                    return;
                }

                if (this.cancelled) {
                    return;
                }
                if (poll == null) {
                    this.cancelled = true;
                    queue.onComplete();
                    this.worker.dispose();
                    return;
                }
                queue.onNext(poll);
				++emitted;
            }
            if (this.cancelled) {
                return;
            }
            // Finding the buffer empty after the demand has been met also counts as completion.
            if (q.isEmpty()) {
                this.cancelled = true;
                queue.onComplete();
                this.worker.dispose();
                return;
            }
            // Same missed-counter handshake as in runSync; produced is saved only on the pass that
            // clears the counter.
            final int value = this.get();
            if (missed != value) {
                missed = value;
            }
            else {
                this.produced = emitted;
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
                continue;
            }
        }
    }

	/**
	 * Used by a fused downstream pulling items directly. It counts each non-null item and requests
	 * more once limit is reached.
	 */
	@Override
	public final Object poll() throws Exception {
        final Object poll = this.buffer.poll();
        // Synchronous sources never take requests, so counting is skipped for them and also on an
        // empty poll.
        if (poll != null && this.sourceMode != 1) {
            final long next = this.produced + 1L;
            // With limit 3, produced goes 0, 1, 2, and the third item resets it to 0 and requests
            // 3.
            if (next == this.limit) {
                this.produced = 0L;
                this.upstream.request(next);
            }
            else {
                this.produced = next;
            }
        }
		return (poll);
    }
}
