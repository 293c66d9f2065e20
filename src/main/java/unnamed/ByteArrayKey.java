/*
 * Pairs a name with a byte array as a value-based key: two keys are equal only when their classes
 * match exactly and both the name and the array contents are equal.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends NamedKey {
    public final byte[] bytes;

    public ByteArrayKey(String valueType, byte[] data) {
        super(valueType);
        // The array is stored without copying, so changing it later changes equality and hash.
        this.bytes = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ByteArrayKey otherKey = (ByteArrayKey) other;
        return this.name.equals(otherKey.name) && Arrays.equals(this.bytes, otherKey.bytes);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (527 + name hash) + content hash of the array, built from the same two parts
        // equals compares, so equal keys hash alike.
        return ((this.name.hashCode() + 527) * 31) + Arrays.hashCode(this.bytes);
    }
}
