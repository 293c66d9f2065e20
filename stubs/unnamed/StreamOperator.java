package unnamed;

/**
 * Stand-in for a kotlinx.coroutines Flow operator (map on a dispatcher, or delay): its
 * parameters; kind is R8's merged-kind selector.
 */
public final class StreamOperator {
    public final Object delay;
    public final Object mapper;
    public final Object scheduler;
    public final int kind;

    public StreamOperator(Object delay, Object mapper, Object scheduler, int kind) {
        this.delay = delay;
        this.mapper = mapper;
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
