package unnamed;

/**
 * Stand-in for Compose's TextFieldValue as the key input code names it (not on the class path):
 * the text and the selection (ParcelUtils.packRange: start high, end low 32 bits).
 */
public final class FieldValue {
    public final StyledText text;
    public final long selection;

    public FieldValue(StyledText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A copy with this text and selection (mask says which were given: both, here). */
    public static FieldValue copyWith(FieldValue value, StyledText text, long selection, int mask) {
        return new FieldValue(text, selection);
    }
}
