package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the container parser's chunk parser: reads one chunk's header (with the reader,
 * the header buffer and the chunk's start) and keeps where its data is for the callback.
 */
public interface ChunkParser {
    void parse(ChunkReader reader, ByteBuffer buffer, long start, ParseCallback callback);
}
