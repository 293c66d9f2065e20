package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ChannelFlow implements FusibleDataFlow {
    /**
     * Context of the flow.
     */
    public final ExecutionContext context;

    /**
     * Buffer capacity.
     */
    public final int capacity;

    /**
     * Buffer overflow strategy.
     */
    public final OverflowPolicy onBufferOverflow;

    /**
     * Constructs a [ChannelFlow] instance with the given context, capacity, and buffer overflow strategy.
     *
     * @property context The context of the flow.
     * @property capacity The buffer capacity.
     * @property onBufferOverflow The buffer overflow strategy.
     */
    public ChannelFlow(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /**
     * Creates a new instance of [ChannelFlow] with the specified context, capacity, and buffer overflow strategy.
     *
     * @param context The new context.
     * @param capacity The new buffer capacity.
     * @param onBufferOverflow The new buffer overflow strategy.
     * @return A new instance of [ChannelFlow] with the specified parameters.
     */
    public abstract ChannelFlow withContext(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow);

    /**
     * Collects the flow with the given collector.
     *
     * @param collector The collector.
     * @param continuation The continuation for the coroutine.
     * @return The suspension marker, or the unit result once done.
     */
    @Override
    public Object collect(DataCollector collector, ContinuationHandle continuation) {
        Object result = CoroutineRunner.runScoped(new CollectBlock(collector, this, null, 0), continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    /**
     * Subclass hook taking a producer scope and a continuation.
     *
     * @param scope The producer scope.
     * @param continuation The continuation for the coroutine.
     */
    public abstract Object produceImpl(ProducerChannel scope, ContinuationHandle continuation);

    /**
     * Returns null by default.
     */
    public DataFlow getProducer() {
        return null;
    }

    /**
     * Merges the given context, capacity and overflow policy into this flow;
     * returns this flow when nothing changes.
     */
    @Override
    public DataFlow fuse(ExecutionContext vt, int i, OverflowPolicy s) {
        ExecutionContext ctx = this.context;
        ExecutionContext vt1 = vt.plus(ctx);
        OverflowPolicy s1 = OverflowPolicy.SUSPEND;
        OverflowPolicy f = this.onBufferOverflow;
        int e = this.capacity;
        if (s == s1) {
            if (e != -3) {
                if (i != -3) {
                    if (e != -2) {
                        if (i != -2) {
                            i += e;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        }
                        else {
                            i = e;
                        }
                    }
                }
                else {
                    i = e;
                }
            }
            s = f;
        }
        if (ObjectUtils.areEqual(vt1, ctx) && i == e && s == f) {
            return this;
        }
        return withContext(vt1, i, s);
    }


    @Override
    public String toString() {
        List<String> params = new ArrayList<>(4);
        EmptyContext d = EmptyContext.INSTANCE;
        ExecutionContext ctx = this.context;
        if (ctx != d) params.add("context=" + ctx);
        int cap = this.capacity;
        if (cap != -3) params.add("capacity=" + cap);
        OverflowPolicy s = OverflowPolicy.SUSPEND;
        OverflowPolicy ovf = this.onBufferOverflow;
        if (ovf != s) params.add("onBufferOverflow=" + ovf);
        return BuilderUtils.appendClosing(new StringBuilder(getClass().getSimpleName()).append('['),
                CollectionUtils.joinToString(params, ", ", null, null, null, 62), ']');
    }

}
