package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's OffsetPxNode: the offset computed from the density scope at placement.
 */
public class OffsetModifier {
    /** From a MeasureContext to an IntOffsetBox. */
    public final Function1 offset;

    public OffsetModifier(Function1 offset) {
        this.offset = offset;
    }
}
