package unnamed;

/**
 * Stand-in for a Compose state owner whose source holds the current value.
 */
public final class SpecOwner {
    public Source source;

    /** Holds one value. */
    public static final class Source {
        public ValueSpec value;
    }
}
