/*
 * A runnable that completes an owner future with the value taken from another listenable future,
 * but only while the owner still holds this setter.
 */
package unnamed;

public final class FutureSetter implements Runnable {
    public final FutureBase owner;
    public final com.google.common.util.concurrent.ListenableFuture result;

    public FutureSetter(final FutureBase owner, final com.google.common.util.concurrent.ListenableFuture result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // only complete if this setter is still the owner's pending value
        if (owner.value == this) {
            com.google.common.util.concurrent.ListenableFuture future = result;
            FutureBase base = owner;
            Object value = FutureBase.getValueOf(future);
            // The compare-and-set swaps this setter for the value and fails if the owner's value
            // was already replaced. As a result, complete runs only after a successful swap.
            if (FailedFuture.HELPER.compareAndSetValue(base, this, value)) {
                FutureBase.complete(owner, false);
            }
        }
    }
}
