/*
 * Keeps objects in a growable circular queue ordered by strictly increasing timestamps, using two
 * parallel arrays indexed from head and a count in size. Inserting a timestamp no later than the
 * newest one first discards the whole queue. The removal methods pop from head while entries are
 * due against a given time. Capacity starts at 10 and doubles when full. Some methods lock the
 * instance, while grow, removeExpired, pollFirst and dequeueFirst take no lock of their own.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampedRingBuffer {
    public int head;
    public int size;
    public long[] timestamps;
    public Object[] values;

    public TimestampedRingBuffer(int variant) {
        switch (variant) {
            case 1:
            {
                timestamps = new long[10];
                values = new Object[10];
                break;
            }
            default:
            {
                timestamps = new long[10];
                values = new Object[10];
                break;
            }
        }
    }

    public synchronized void insert(Object obj, long timestamp) {
        if (this.size > 0) {
            // Index of the newest entry: with head 8, size 4 and length 10 it is (8 + 4 - 1) % 10
            // = 1.
            int lastIndex = (this.head + this.size - 1) % this.values.length;
            if (timestamp <= this.timestamps[lastIndex]) {
                clear();
            }
        }
        grow();
        int i = (this.head + this.size) % this.values.length;
        this.timestamps[i] = timestamp;
        this.values[i] = obj;
        this.size++;
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Only values are nulled. Stale timestamps stay but are never read, since every read is
        // bounded by size.
        Arrays.fill(this.values, null);
    }

    public void grow() {
        int length = this.values.length;
        if (this.size < length) {
            return;
        }
        int newCapacity = length * 2;
        long[] newTimestamps = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];
        // Unwraps the queue into the new arrays. With length 10 and head 3, slots 3 to 9 move to 0
        // to 6, slots 0 to 2 move to 7 to 9, and head becomes 0.
        int tailCount = length - this.head;
        System.arraycopy(this.timestamps, this.head, newTimestamps, 0, tailCount);
        System.arraycopy(this.values, this.head, newValues, 0, tailCount);
        if (this.head > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, tailCount, this.head);
            System.arraycopy(this.values, 0, newValues, tailCount, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = newValues;
        this.head = 0;
    }

    // Pops entries up to the given timestamp; unless force is set, a later entry closer than the previous one is taken too.
    public Object removeExpired(long currentTimestamp, boolean force) {
        Object next = null;
        long minimumTimestamp = Long.MAX_VALUE;
        while (this.size > 0) {
            // Zero or more means the head entry is due. With current 100, force false and
            // timestamps 90, 105, 108: 90 is popped (difference 10), then 105 is popped since 5 is
            // under 10, then 108 stops the loop since 8 is not under -5, so the value at 105 is
            // returned. With force true, only 90 is popped.
            long headTimestamp = currentTimestamp - this.timestamps[this.head];
            if (headTimestamp >= 0 || (!force && (-headTimestamp) < minimumTimestamp)) {
                next = pollFirst();
                minimumTimestamp = headTimestamp;
            } else {
                break;
            }
        }
        return next;
    }

    public Object pollFirst() {
        Assertions.checkState(this.size > 0);
        Object item = this.values[this.head];
        // Nulls the slot so the buffer keeps no reference to the removed object.
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.size--;
        return item;
    }

    public synchronized void insertSynchronized(Object obj, long timestamp) {
        if (this.size > 0) {
            int lastIndex = (this.head + this.size - 1) % this.values.length;
            if (timestamp <= this.timestamps[lastIndex]) {
                synchronized (this) {
                    this.head = 0;
                    this.size = 0;
                    Arrays.fill(this.values, null);
                }
            }
        }
        // Same steps as insert, with clear and grow written out in place.
        TimestampedRingBuffer ringBuffer = this;
        int length = ringBuffer.values.length;
        if (ringBuffer.size >= length) {
            int newCapacity = length + length;
            long[] newTimestamps = new long[newCapacity];
            Object[] newValues = new Object[newCapacity];
            int tailCount = length - ringBuffer.head;
            System.arraycopy(ringBuffer.timestamps, ringBuffer.head, newTimestamps, 0, tailCount);
            System.arraycopy(ringBuffer.values, ringBuffer.head, newValues, 0, tailCount);
            if (ringBuffer.head > 0) {
                System.arraycopy(ringBuffer.timestamps, 0, newTimestamps, tailCount, ringBuffer.head);
                System.arraycopy(ringBuffer.values, 0, newValues, tailCount, ringBuffer.head);
            }
            ringBuffer.timestamps = newTimestamps;
            ringBuffer.values = newValues;
            ringBuffer.head = 0;
        }
        int i = (ringBuffer.head + ringBuffer.size) % ringBuffer.values.length;
        ringBuffer.timestamps[i] = timestamp;
        ringBuffer.values[i] = obj;
        ringBuffer.size++;
    }

    public synchronized int getSize() {
        return this.size;
    }

    public Object pollIfNotEmpty() {
        synchronized (this) {
            if (size == 0) {
                return null;
            }
            return dequeueFirst();
        }
    }

    public synchronized Object removeOlderThanSync(long oldest) {
        Object last = null;
        // Pops every head entry whose timestamp is at or before oldest and returns the last one
        // popped, or null if none. With oldest 100 and timestamps 90, 100, 110, it returns the
        // value at 100.
        while (this.size > 0 && oldest - this.timestamps[this.head] >= 0) {
            last = dequeueFirst();
        }
        return last;
    }

    public Object dequeueFirst() {
        ToastUtils.checkState(this.size > 0);
        Object value = this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.size--;
        return value;
    }
}
