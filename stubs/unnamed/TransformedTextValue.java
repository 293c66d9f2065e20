package unnamed;

/**
 * Stand-in for Compose's TransformedText: the shown text and the offset mapping between the
 * original and the transformed text.
 */
public final class TransformedTextValue {
    /** Stand-in for Compose's OffsetMapping. */
    public interface OffsetMapping {
        int originalToTransformed(int offset);

        int transformedToOriginal(int offset);
    }

    /** The mapping of an unchanged text. */
    public static final OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    public final CharSequence text;
    public final OffsetMapping offsetMapping;

    public TransformedTextValue(CharSequence text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
