/*
 * Gathers bytes into a growable buffer only while active is set, with size counting the bytes
 * held. The two append methods do the same copy with different argument orders. Growth doubles the
 * required length, so many small appends rarely reallocate.
 */
package unnamed;

import java.util.Arrays;

public final class StartCodeBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public static final byte[] START_CODE_COPY = {0, 0, 1};
    public boolean active;
    public int dataOffset;
    public byte[] buffer;
    public int size;
    public int type;

    /**
     * Copies data[start, end) after the current contents, and buffer must already exist. For
     * example, size 10 with length 12 and 5 new bytes needs 15, so the buffer grows to 30.
     */
    public final void append(int start, int end, byte[] data) {
        if (this.active) {
            int count = end - start;
            byte[] current = this.buffer;
            int length = current.length;
            int required = this.size + count;
            if (length < required) {
                this.buffer = Arrays.copyOf(current, required * 2);
            }
            System.arraycopy(data, start, this.buffer, this.size, count);
            this.size += count;
        }
    }

    public final void appendBytes(byte[] data, int start, int end) {
        if (this.active) {
            int count = end - start;
            byte[] current = this.buffer;
            int length = current.length;
            int required = this.size + count;
            if (length < required) {
                this.buffer = Arrays.copyOf(current, required + required);
            }
            System.arraycopy(data, start, this.buffer, this.size, count);
            this.size += count;
        }
    }
}
