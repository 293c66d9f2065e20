package unnamed;

import java.util.Arrays;

/**
 * Stand-in for kotlinx.serialization's ByteArrayBuilder: the bytes read so far (buffer up to
 * position), growing as elements arrive.
 */
public class ByteArrayBuilder {
    public byte[] buffer = new byte[0];
    public int position;

    /** Grows the buffer to hold at least required bytes (doubling, as the library does). */
    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    /** The bytes collected, trimmed to the position. */
    public byte[] build() {
        return Arrays.copyOf(buffer, position);
    }
}
