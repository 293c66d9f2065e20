package unnamed;

/**
 * Stand-in for the container parser's chunk base: the reader of the chunk, the offset and length
 * of its data, and the callback that is told of it.
 */
public abstract class ChunkParserBase {
    public ChunkReader reader;
    public long offset;
    public long length;
    public ParseCallback callback;
}
