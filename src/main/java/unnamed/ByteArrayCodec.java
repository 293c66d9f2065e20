/*
 * Serializes byte arrays held in a ByteArrayHolder one element at a time, decoding into a growable
 * ByteArrayBuilder and encoding a given count of leading bytes.
 */
package unnamed;

public final class ByteArrayCodec extends ArrayCodecBase {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        byte[] bytes = ((ByteArrayHolder) obj).bytes;
        return bytes.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        // Fails fast with a NullPointerException when no builder is passed.
        builder.getClass();
        // Reads the single byte for element index i through the element decoder for this
        // descriptor.
        byte value = decoder.elementDecoder(descriptor, i).readByte();

        // Room is ensured before the write, and the position is advanced so the next element lands
        // right after this one.
        BuilderChecks.ensureRoom(builder);
        byte[] buffer = builder.buffer;
        int i2 = builder.position;
        builder.position += 1;
        buffer[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        ByteArrayHolder holder = (ByteArrayHolder) obj;
        byte[] bytes = holder.bytes;
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = bytes;
        // The builder starts with the holder's bytes as its content and position at their end, so
        // later readElement calls append after them; ensureCapacity(10) is then applied.
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] bytes = new byte[0];
        return new ByteArrayHolder(bytes);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        byte[] bytes = ((ByteArrayHolder) obj).bytes;
        encoder.getClass();
        // Writes bytes 0 through i-1 in order, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.elementEncoder(descriptor, i2).writeByte(bytes[i2]);
        }
    }

    public ByteArrayCodec(ElementSerializer serializer) {
        super(serializer);
    }
}
