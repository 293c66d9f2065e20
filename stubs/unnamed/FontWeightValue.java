package unnamed;

/**
 * Stand-in for Compose's FontWeight: a font weight from 1 to 1000 (400 normal, 500 medium),
 * compared by its number.
 */
public final class FontWeightValue implements Comparable<FontWeightValue> {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    public static final FontWeightValue MEDIUM = new FontWeightValue(500);

    public final int weight;

    public FontWeightValue(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** Negative, zero or positive as this weight is lighter than, equal to or heavier than other. */
    public int compareWeight(FontWeightValue other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public int compareTo(FontWeightValue other) {
        return compareWeight(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
