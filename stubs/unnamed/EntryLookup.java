package unnamed;

/**
 * Stand-in for a library's lookup of entries by key (not on the class path); MapEntryLookup
 * answers from a map. The index is the caller's position, which a map lookup does not need.
 */
public interface EntryLookup {
    LookupEntry find(int index, String key);
}
