package unnamed;

/**
 * Stand-in for protobuf-lite's internal message schema: writes a message's fields and computes
 * their encoded size.
 */
public interface SchemaWriter {
    void writeTo(Object message, Object writer) throws ProtoWriteException;

    int getSerializedSize(Object message);
}
