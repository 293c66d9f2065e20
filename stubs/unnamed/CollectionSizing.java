package unnamed;

/**
 * Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity: grows by half plus one, at
 * least to the minimum needed.
 */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int grow(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
