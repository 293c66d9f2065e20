package unnamed;

/**
 * Stand-in for kotlinx.serialization's CompositeEncoder (not on the class path): the field-level
 * calls of the merged AbstractDataEncoder (AbstractEncoder).
 */
public interface ObjectEncoderContext {
    void encodeIntField(int index, int value, FieldDescriptor descriptor);

    void encodeCharField(Descriptors descriptor, int index, char value);

    void encodeObjectField(FieldDescriptor descriptor, int index, Encodable serializer, Object value);

    /** endStructure(descriptor). */
    void prepareField(FieldDescriptor descriptor);

    /** shouldEncodeElementDefault(descriptor, index). */
    boolean isIncluded(FieldDescriptor descriptor);

    void encodeBooleanField(FieldDescriptor descriptor, int index, boolean value);

    void encodeByteField(Descriptors descriptor, int index, byte value);

    void encodeFloatField(Descriptors descriptor, int index, float value);

    void encodeShortField(Descriptors descriptor, int index, short value);

    void encodeStringField(FieldDescriptor descriptor, int index, String value);

    void encodeLongField(Descriptors descriptor, int index, long value);

    void encodeObjectFieldDirect(FieldDescriptor descriptor, int index, Encodable serializer, Object value);

    ObjectEncoderContext objectContextForField(Descriptors descriptor, int index);

    ValueEncoderContext valueContextForField(FieldDescriptor descriptor, int index);

    void encodeDoubleField(Descriptors descriptor, int index, double value);
}
