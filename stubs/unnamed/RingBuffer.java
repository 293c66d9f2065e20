package unnamed;

/**
 * Stand-in for a library's fixed-size ring buffer: keeps the last capacity items added.
 */
public class RingBuffer {
    private final Object[] items;
    private int next;
    private int size;

    public RingBuffer(int capacity) {
        this.items = new Object[capacity];
    }

    public synchronized void add(Object item) {
        items[next] = item;
        next = (next + 1) % items.length;
        if (size < items.length) {
            size++;
        }
    }

    public synchronized int size() {
        return size;
    }
}
