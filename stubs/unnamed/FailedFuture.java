package unnamed;

/**
 * Stand-in for AbstractFuture.Failure: the value slot of a future that failed, holding the cause.
 * HELPER is the future's shared atomic helper.
 */
public final class FailedFuture {
    public static final FutureBase.Atomics HELPER = FutureBase.atomics;

    public final Throwable exception;

    public FailedFuture(Throwable exception) {
        this.exception = exception;
    }
}
