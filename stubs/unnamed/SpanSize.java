package unnamed;

/**
 * Stand-in for Compose's GridItemSpan value class: the number of cells an item spans.
 */
public final class SpanSize {
    public final long packedValue;

    public SpanSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
