package unnamed;

/**
 * Which card the editor has open: CardDesignActivity sets currentCardId when it starts, so the
 * screens it opens can tell which card they work on.
 */
public final class CardCache {
    /** The id of the card open in the design screen (0 before any). */
    public static int currentCardId;

    private CardCache() {
    }
}
