package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Stand-in for the ads SDK's settable listenable future (a Guava AbstractFuture): completed once
 * with a value or a failure.
 */
public class ResultFuture extends AbstractFuture<Object> {
    /** Completes the future with the value; false if it was already done. */
    public boolean complete(Object value) {
        return set(value);
    }

    /** Completes the future with the failure; false if it was already done. */
    public boolean completeExceptionally(Throwable failure) {
        return setException(failure);
    }
}
