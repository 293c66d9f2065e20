package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveArraySerializer: writes a primitive array element
 * by element and reads it back through a growing builder. Its descriptor names the array of the
 * element serializer's type.
 */
public abstract class ArrayCodecBase {
    public final Object descriptor;

    public ArrayCodecBase(ElementSerializer elementSerializer) {
        this.descriptor = elementSerializer.getDescriptor() + "Array";
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(ElementEncoder encoder, Object array, int size);

    /** Writes every element of array. */
    public final void serialize(ElementEncoder encoder, Object array) {
        writeContent(encoder, array, collectionSize(array));
    }

    /** Reads size elements into a builder that starts from an empty array. */
    public final Object deserialize(ElementDecoder decoder, int size) {
        Object builder = toBuilder(empty());
        for (int i = 0; i < size; i++) {
            readElement(decoder, i, builder);
        }
        return builder;
    }
}
