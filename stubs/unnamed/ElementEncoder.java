package unnamed;

/**
 * Stand-in for kotlinx.serialization's CompositeEncoder as the array serializers write to it: the
 * encoder of one element of a collection.
 */
public interface ElementEncoder {
    Value elementEncoder(Object descriptor, int index);

    /** Encodes one element's value. */
    interface Value {
        void writeByte(byte value);
    }
}
