package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for kotlinx's ChannelFlow collect block (kind 0): in the collecting scope, produces the
 * flow's values into a channel and emits them all to the collector.
 */
public final class CollectBlock implements Function2 {
    public final FlowCollector collector;
    public final ChannelFlow flow;
    public final Object extra;
    public final int kind;

    public CollectBlock(FlowCollector collector, ChannelFlow flow, Object extra, int kind) {
        this.collector = collector;
        this.flow = flow;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int capacity = flow.capacity == -3 ? -2 : flow.capacity;
        Function2 producer = (producerScope, producerContinuation) ->
                flow.produceImpl((ProducerScope) producerScope, (Continuation) producerContinuation);
        ReceiveChannel channel = ProduceKt.produce((CoroutineScope) scope, flow.context, capacity,
                flow.onBufferOverflow, CoroutineStart.ATOMIC, null, producer);
        return FlowKt.emitAll(collector, channel, (Continuation) continuation);
    }
}
