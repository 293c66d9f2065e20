package unnamed;

/**
 * Stand-in for the ads SDK's shared finished future: EMPTY is already done with no value.
 */
public final class EmptyFutures {
    public static final ResultFuture EMPTY = FutureUtil.ofValue(null);

    private EmptyFutures() {
    }
}
