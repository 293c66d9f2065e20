/*
 * Immutable set holding exactly one element. Size, membership, hashing, iteration and text all
 * work directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends SimpleImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final int copyInto(Object[] target) {
        // Writes only slot 0, so target needs room for one element, and returns the count written,
        // 1.
        target[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object other) {
        // Membership uses the element's equals, not identity.
        return this.element.equals(other);
    }

    @Override
    public final ImmutableList createAsList() {
        Object[] elements = new Object[]{this.element};

        // A null element makes NullChecks.fail run with the message for index 0 instead of
        // building the list.
        for (int i = 0; i < 1; ++i) {
            ImmutableListIterator empty = ImmutableList.EMPTY_ITERATOR;
            if (elements[i] == null) {
                NullChecks.fail(Strings.withNumber(i, "at index "));
                return null;
            }
        }

        return ImmutableList.construct(1, elements);
    }

    @Override
    public final int hashCode() {
        // Matches the Set rule that a set's hash is the sum of its elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return com.google.common.collect.Iterators.singletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return Strings.concat("[", this.element.toString(), "]");
    }
}
