package unnamed;

import org.reactivestreams.Subscription;

/**
 * Stand-in for RxJava's fuseable queue subscription (QueueSubscription) as ValueSubscription
 * implements it: a subscription that can also be read as a queue (poll, isEmpty, clear) once
 * fusion is agreed with requestFusion; offer is not used by a consumer.
 */
public interface FusableSubscription extends Subscription {
    boolean isEmpty();

    Object poll();

    void clear();

    boolean offer(Object value);

    int requestFusion(int mode);
}
