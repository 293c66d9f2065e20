/*
 * A Kotlin function reference to the coroutines semaphore's createSegment, shared as INSTANCE,
 * that builds a new SemaphoreSegmentNode for a segment id linked to the previous segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, kotlinx.coroutines.sync.SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id arrives boxed and may be any Number; it is widened to long before use.
        long longValue = ((Number) id).longValue();
        SemaphoreSegmentNode segment = (SemaphoreSegmentNode) prev;
        int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
        return new SemaphoreSegmentNode(longValue, segment, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
