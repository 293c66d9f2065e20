package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ChannelFlow implements kotlinx.coroutines.flow.internal.FusibleFlow {
    /**
     * Context of the flow.
     */
    public final CoroutineContext context;

    /**
     * Buffer capacity.
     */
    public final int capacity;

    /**
     * Buffer overflow strategy.
     */
    public final kotlinx.coroutines.channels.BufferOverflow onBufferOverflow;

    /**
     * Constructs a [ChannelFlow] instance with the given context, capacity, and buffer overflow strategy.
     *
     * @property context The context of the flow.
     * @property capacity The buffer capacity.
     * @property onBufferOverflow The buffer overflow strategy.
     */
    public ChannelFlow(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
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
    public abstract ChannelFlow withContext(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow);

    /**
     * Collects the flow with the given collector.
     *
     * @param collector The collector.
     * @param continuation The continuation for the coroutine.
     * @return The suspension marker, or the unit result once done.
     */
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new CollectBlock(collector, this, null, 0), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Subclass hook taking a producer scope and a continuation.
     *
     * @param scope The producer scope.
     * @param continuation The continuation for the coroutine.
     */
    public abstract Object produceImpl(kotlinx.coroutines.channels.ProducerScope scope, kotlin.coroutines.Continuation continuation);

    /**
     * Returns null by default.
     */
    public kotlinx.coroutines.flow.Flow getProducer() {
        return null;
    }

    /**
     * Merges the given context, capacity and overflow policy into this flow;
     * returns this flow when nothing changes.
     */
    @Override
    public kotlinx.coroutines.flow.Flow fuse(CoroutineContext vt, int i, kotlinx.coroutines.channels.BufferOverflow s) {
        CoroutineContext ctx = this.context;
        CoroutineContext vt1 = vt.plus(ctx);
        kotlinx.coroutines.channels.BufferOverflow s1 = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        kotlinx.coroutines.channels.BufferOverflow f = this.onBufferOverflow;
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
        if (kotlin.jvm.internal.Intrinsics.areEqual(vt1, ctx) && i == e && s == f) {
            return this;
        }
        return withContext(vt1, i, s);
    }


    @Override
    public String toString() {
        List<String> params = new ArrayList<>(4);
        EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;
        CoroutineContext ctx = this.context;
        if (ctx != d) params.add("context=" + ctx);
        int cap = this.capacity;
        if (cap != -3) params.add("capacity=" + cap);
        kotlinx.coroutines.channels.BufferOverflow s = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        kotlinx.coroutines.channels.BufferOverflow ovf = this.onBufferOverflow;
        if (ovf != s) params.add("onBufferOverflow=" + ovf);
        return BuilderUtils.appendClosing(new StringBuilder(getClass().getSimpleName()).append('['),
                CollectionUtils.joinToString(params, ", ", null, null, null, 62), ']');
    }

}
