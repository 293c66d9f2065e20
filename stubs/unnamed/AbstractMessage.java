package unnamed;

/**
 * Stand-in for protobuf-lite's message base: the serialized size, -1 until computed.
 */
public abstract class AbstractMessage implements Message {
    public int memoizedSize = -1;
}
