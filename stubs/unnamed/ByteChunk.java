package unnamed;

/**
 * Stand-in for a protobuf message value a coded writer writes.
 */
public class ByteChunk {
}
