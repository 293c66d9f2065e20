package unnamed;

/**
 * Stand-in for protobuf's Writer (the field writer a Schema writes a message to).
 */
public interface FieldWriter {
}
