package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the container parser's reader that a ChunkParser reads a chunk header from: the
 * data buffer and big-endian unsigned 32-bit reads from its position.
 */
public class ChunkReader {
    public final ByteBuffer data;

    public ChunkReader(ByteBuffer data) {
        this.data = data;
    }

    /** The next four bytes as an unsigned big-endian int. */
    public long readUnsignedInt() {
        return data.getInt() & 0xFFFFFFFFL;
    }
}
