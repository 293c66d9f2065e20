package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for Glide's LruArrayPool as the stream encoder uses it: lends byte arrays of at least a
 * size and takes them back.
 */
public class LruBufferPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized Object get(int size, Class type) {
        for (byte[] array : free) {
            if (array.length >= size) {
                free.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        if (array instanceof byte[]) {
            free.push((byte[]) array);
        }
    }
}
