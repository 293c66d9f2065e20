package unnamed;

/**
 * Stand-in for the ads SDK's future helpers: ofValue gives a future already done with the value.
 */
public final class FutureUtil {
    private FutureUtil() {
    }

    /** A future completed with value. */
    public static ResultFuture ofValue(Object value) {
        ResultFuture future = new ResultFuture();
        future.complete(value);
        return future;
    }
}
