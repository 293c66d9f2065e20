/*
 * Reads a chunk header: it skips one unsigned int, keeps the offset, moves the reader's data
 * buffer to the following value plus start, and keeps the length, reader and callback.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder extends ChunkParserBase implements ChunkParser {
    @Override
    public final void parse(ChunkReader reader, ByteBuffer buffer, long start, ParseCallback callback) {
        reader.readUnsignedInt();
        buffer.remaining();
        buffer.remaining();
        this.reader = reader;
        offset = reader.readUnsignedInt();
        long pos = reader.readUnsignedInt() + start;
        ((Buffer) reader.data).position((int) pos);
        length = reader.readUnsignedInt();
        this.callback = callback;
    }
}
