package unnamed;

/**
 * Stand-in for kotlinx.serialization's ByteSerializer: the element serializer of a byte array.
 */
public final class ByteElementSerializer implements ElementSerializer {
    public static final ByteElementSerializer INSTANCE = new ByteElementSerializer();

    private ByteElementSerializer() {
    }

    @Override
    public Object getDescriptor() {
        return "kotlin.Byte";
    }
}
