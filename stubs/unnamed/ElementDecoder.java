package unnamed;

/**
 * Stand-in for kotlinx.serialization's CompositeDecoder as the array serializers read from it:
 * the decoder of one element of a collection.
 */
public interface ElementDecoder {
    Value elementDecoder(Object descriptor, int index);

    /** Decodes one element's value. */
    interface Value {
        byte readByte();
    }
}
