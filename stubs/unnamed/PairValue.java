package unnamed;

/**
 * Stand-in for Kotlin's Pair: two values.
 */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
