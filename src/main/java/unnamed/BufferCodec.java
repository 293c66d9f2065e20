/*
 * Declares what a message codec must provide: creating, clearing and checking messages, merging
 * them from a field reader or a byte range, writing them, and comparing, merging and sizing them.
 */
package unnamed;

public interface BufferCodec {
    void clearMessage(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    void mergeFrom(Object message, FieldReader reader, ExtensionLookup extensions);

    void writeTo(Object message, FieldWriter writer);

    boolean equalsFields(ProtoMessage m1, ProtoMessage m2);
    void mergeFieldsFrom(ProtoMessage m1, ProtoMessage m2);
    int getSerializedSize(ProtoMessage m);
    int getSerializedSizeOf(FieldInfo fieldDescriptor);
    void parseFrom(Object message, byte[] data, int offset, int length, ParseContext extensionRegistry);
}
