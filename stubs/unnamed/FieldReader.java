package unnamed;

/**
 * Stand-in for protobuf-lite's Reader: the field-by-field input that a message schema
 * (BufferCodec) merges from.
 */
public interface FieldReader {
}
