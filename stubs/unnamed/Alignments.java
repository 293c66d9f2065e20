package unnamed;

/**
 * Stand-in for Compose's Alignment companion constants.
 */
public final class Alignments {
    public static final ContentAlignment START = new ContentAlignment(-1.0f, -1.0f);

    /** The default horizontal alignment: start. */
    public static final AlignmentValue DEFAULT = new AlignmentValue(-1.0f);

    private Alignments() {
    }
}
