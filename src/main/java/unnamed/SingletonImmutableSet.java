package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends SimpleImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final int copyInto(Object[] target) {
        target[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object other) {
        return this.element.equals(other);
    }

    @Override
    public final SimpleImmutableList createAsList() {
        Object[] elements = new Object[]{this.element};

        for (int i = 0; i < 1; ++i) {
            ListIteratorBase empty = SimpleImmutableList.EMPTY_ITERATOR;
            if (elements[i] == null) {
                NullChecks.fail(Strings.joinNumber(i, "at index "));
                return null;
            }
        }

        return SimpleImmutableList.fromArray(1, elements);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return Texts.concat("[", this.element.toString(), "]");
    }
}
