package unnamed;

/**
 * Stand-in for Jetpack Compose's OffsetMapping.
 */
public interface Transformer {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
