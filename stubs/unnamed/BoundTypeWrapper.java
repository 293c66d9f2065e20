package unnamed;

/**
 * Stand-in for the crypto library's wrapped primitive over a set of keyed primitives (not on the
 * class path): keeps the set, whose primary entry does the work.
 */
public final class BoundTypeWrapper implements BoundType {
    public final TypeEntrySet entries;

    public BoundTypeWrapper(TypeEntrySet entries) {
        this.entries = entries;
    }
}
