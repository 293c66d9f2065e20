package unnamed;

/**
 * Stand-in for Kotlin's Pair as the merged Compose code builds it.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
