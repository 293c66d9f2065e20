package unnamed;

/** Stand-in for kotlinx.serialization's SerializationStrategy: its descriptor and serialize. */
public interface Encodable {
    FieldDescriptor getDescriptor();

    void serialize(ValueEncoderContext encoder, Object value);

    /**
     * The ASN.1 role of the same merged name (BouncyCastle's ASN1Primitive.encode): writes the
     * value's DER encoding, with its tag when withTag, to the writer. Only ASN.1 values do that.
     */
    default void encode(TaggedHandler2 out, boolean withTag) {
        throw new UnsupportedOperationException(getClass().getName() + " is not an ASN.1 value");
    }
}
