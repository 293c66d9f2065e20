/*
 * Answers lookups from a map keyed by string, ignoring the index argument; an absent key gives
 * null.
 */
package unnamed;

import java.util.Map;

public final class MapEntryLookup implements EntryLookup {
    public final Map entries;

    public MapEntryLookup(Map entries) {
        this.entries = entries;
    }

    @Override
    public final LookupEntry find(int index, String key) {
        return (LookupEntry) this.entries.get(key);
    }
}
