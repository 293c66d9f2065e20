package unnamed;

/**
 * Stand-in for kotlinx.serialization's Encoder (not on the class path): the value-level calls of
 * the merged AbstractDataEncoder (AbstractEncoder).
 */
public interface ValueEncoderContext {
    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeInt(int value);

    void encodeNull();

    void encodeShort(short value);

    void encodeBoolean(boolean value);

    void encodeFloat(float value);

    void encodeLong(long value);

    void encodeByte(byte value);

    void encodeString(String value);

    void encodeObject(Encodable serializer, Object value);

    /** encodeEnum(descriptor, index). */
    void encodeIntAsObject(FieldDescriptor descriptor, int index);

    /** beginStructure(descriptor). */
    ObjectEncoderContext objectContextFor(FieldDescriptor descriptor);

    /** encodeInline(descriptor). */
    ValueEncoderContext valueContextFor(FieldDescriptor descriptor);
}
