package unnamed;

/**
 * Stand-in for Compose's OffsetMapping: from an offset of the original text to one of the
 * transformed (displayed) text.
 */
public interface OffsetMapper {
    int originalToTransformed(int offset);
}
