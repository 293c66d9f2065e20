package unnamed;

/** Stand-in for kotlin's ListBuilder (buildList): its size, read-only flag and the EMPTY instance. */
public final class CollectionBuilder {
    public static final CollectionBuilder EMPTY = new CollectionBuilder();

    static {
        EMPTY.readOnly = true;
    }

    public int size;
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
