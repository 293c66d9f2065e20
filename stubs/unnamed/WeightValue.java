package unnamed;

/**
 * Stand-in for Compose's FontWeight: the weight from 1 to 1000.
 */
public final class WeightValue {
    public final int weight;
    public final int value;

    public WeightValue(int weight) {
        this.weight = weight;
        this.value = weight;
    }
}
