package unnamed;

/**
 * Stand-in for protobuf's AbstractMessageLite (its memoized serialized size, -1 until computed).
 */
public class Sink2 implements MessageLite {
    public int memoizedSerializedSize = -1;
}
