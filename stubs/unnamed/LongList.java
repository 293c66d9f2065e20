package unnamed;

import java.util.Arrays;

/**
 * Stand-in for ExoPlayer's LongArray: a growable list of longs.
 */
public class LongList {
    private long[] values = new long[32];
    private int size;

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    /**
     * No size check here; ExoPlayer's LongArray throws IndexOutOfBoundsException past size.
     */
    public long get(int index) {
        return values[index];
    }

    public int size() {
        return size;
    }
}
