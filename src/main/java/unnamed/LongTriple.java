/*
 * Immutable holder of three longs with value equality and a hash over all of them.
 */
package unnamed;

public final class LongTriple {
    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long l10, long l11, long l12) {
        this.first = l10;
        this.second = l11;
        this.third = l12;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to an object of exactly this class whose three fields each match under
        // PackedValues.areEqual.
        return this == object || object != null && kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LongTriple.class).equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(object.getClass())) && PackedValues.areEqual(this.first, ((LongTriple)object).first) && PackedValues.areEqual(this.second, ((LongTriple)object).second) && PackedValues.areEqual(this.third, ((LongTriple)object).third);
    }

    @Override
    public final int hashCode() {
        // Folds first and second through Strings.mixHash, then adds third's hash.
        return Long.hashCode(this.third) + Strings.mixHash(Long.hashCode(this.first) * 31, 31, this.second);
    }
}
