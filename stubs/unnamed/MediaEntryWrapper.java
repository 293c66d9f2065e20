package unnamed;

/**
 * Stand-in for the ads SDK's wrapper of a native ad's media entry: it keeps the entry.
 */
public final class MediaEntryWrapper {
    public final MediaEntry entry;

    public MediaEntryWrapper(MediaEntry entry) {
        this.entry = entry;
    }
}
