/*
 * Immutable, serializable holder for three values, any of which may be null. Equality compares
 * them pairwise with Kotlin's null-safe Intrinsics.areEqual, and hashing combines their hash codes
 * with multiplier 31, counting null as 0. toString renders the values in parentheses, separated by
 * commas.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test accepts only other Triple instances.
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        // areEqual treats two nulls as equal and otherwise calls equals on the first value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, triple.second)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        int thirdHash = 0;
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        int hashWithSecond = (hashCode + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Object thirdValue = this.third;
        if (thirdValue != null) {
            thirdHash = thirdValue.hashCode();
        }
        // For element hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
        return hashWithSecond + thirdHash;
    }

    @Override
    public final String toString() {
        // Builds "(first, second, " and then passes the third value and ')' to
        // CommonUtils.appendAndClose.
        return CommonUtils.appendAndClose(new StringBuilder("(").append(this.first).append(", ").append(this.second).append(", "), this.third, ')');
    }
}
