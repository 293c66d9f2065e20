package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for protobuf-lite's ProtobufArrayList: a repeated field's values in an ArrayList. h is
 * the shared empty, frozen list every message starts with.
 */
public final class k8a<E> extends d6a<E> {
    public static final k8a h = frozenEmpty();

    private final ArrayList<E> values;

    public k8a(ArrayList<E> values) {
        this.values = values;
    }

    private static k8a frozenEmpty() {
        k8a list = new k8a(new ArrayList(0));
        list.d = false;
        return list;
    }

    @Override
    public k7a<E> c(int capacity) {
        // A capacity below the current size is raised to that size here, whereas protobuf's
        // ProtobufArrayList throws IllegalArgumentException.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, values.size()));
        copy.addAll(values);
        return new k8a<>(copy);
    }

    @Override
    public E get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        values.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return values.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        modCount++;
        return values.remove(index);
    }
}
